/*
 * Gives an ActionButton its touch feedback and click handling: a press dims it to half opacity and
 * a release restores full opacity. A completed click plays the click sound, a short vibration,
 * then press and fireAction. Each of these steps runs only while the button isn't disabled and
 * GameApp.isPaused is false.
 */
package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.cymetec.app.GameApp;
import com.d.a.ui.GameState;

class ButtonClickListener extends ClickListener {
    final ActionButton owner;

    ButtonClickListener(ActionButton owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        if (!this.owner.disabled && !GameApp.isPaused) {
            GameState.getInstance().playClickSound();
            GameState.getInstance().vibrateShort();
            this.owner.press();
            this.owner.fireAction();
        }
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        boolean handled = super.touchDown(event, x, y, pointer, button);
        // Dimming only when super accepted the touch keeps it paired with touchUp, which scene2d
        // delivers to this listener only after a touchDown that returned true.
        if (handled && !this.owner.disabled && !GameApp.isPaused) {
            this.owner.addAction(Actions.alpha(0.5f));
        }
        return handled;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if (!this.owner.disabled && !GameApp.isPaused) {
            this.owner.addAction(Actions.alpha(1.0f));
        }
        super.touchUp(event, x, y, pointer, button);
    }
}
