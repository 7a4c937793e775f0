/*
 * Feeds a hand-built touch-down and touch-up straight to an ActionButton's listeners and counts
 * onClick calls while it is enabled, disabled and enabled again.
 */
package com.chat.ui;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import org.junit.Test;

/** A click goes through the button's own listener to onClick, unless the button is disabled. */
public class ActionButtonTest {
	int clicks;

	void click(ActionButton button) {
		InputEvent event = new InputEvent();
		// Stage point (5,5) lies inside the 10x10 button, so the release counts as over it.
		event.setStageX(5);
		event.setStageY(5);
		event.setListenerActor(button);
		event.setTarget(button);
		event.setTouchFocus(false);
		for (InputEvent.Type type : new InputEvent.Type[] { InputEvent.Type.touchDown, InputEvent.Type.touchUp }) {
			event.setType(type);
			// One event object is reused, its type switched between the two passes.
			for (EventListener listener : button.getListeners()) listener.handle(event);
		}
	}

	@Test
	public void clickReachesOnClickOnlyWhileEnabled() {
		ActionButton button = new ActionButton(new TextureRegion()) {
			@Override
			public void onClick() {
				clicks++;
			}
		};
		button.setSize(10, 10);
		click(button);
		assertEquals(1, clicks);
		// A disabled button must swallow the whole click.
		button.setDisabled(true);
		click(button);
		assertEquals(1, clicks);
		button.setDisabled(false);
		click(button);
		assertEquals(2, clicks);
	}
}
