/*
 * Base for scene2d groups that pop in and out by animating their scale. The constructor calls the
 * subclass's buildUi, so buildUi runs before any subclass field initializer. show, showTimed and
 * hide each clear the running actions and queue one sequence.
 */
package com.app.mail;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.cymetec.app.GameApp;

public abstract class AnimatedPopup extends Group {
	Action hideAction = new DelayedCloseAction(this);
	public GameApp game;
	public BaseDialog manager;

	public AnimatedPopup(GameApp game, BaseDialog manager) {
		this.game = game;
		this.manager = manager;
		this.buildUi();
	}

	public abstract void buildUi();

	/**
	 * The pop-in lasts 0.5 s: 0.1 s to full size, 0.2 s up to 1.1, and 0.2 s back to 1. The delay
	 * follows, so with delay 2 hideAction starts 2.5 s after the call.
	 */
	public void showTimed(float delay) {
		this.clearActions();
		this.addAction(Actions.sequence(Actions.scaleTo(0.0F, 0.0F), Actions.scaleTo(1.0F, 1.0F, 0.1F, Interpolation.linear), Actions.scaleTo(1.1F, 1.1F, 0.2F, Interpolation.linear), Actions.scaleTo(1.0F, 1.0F, 0.2F, Interpolation.linear), Actions.delay(delay), this.hideAction));
	}

	public void show() {
		this.clearActions();
		this.addAction(Actions.sequence(Actions.scaleTo(0.0F, 0.0F), Actions.scaleTo(1.0F, 1.0F, 0.1F, Interpolation.linear), Actions.scaleTo(1.1F, 1.1F, 0.2F, Interpolation.linear), Actions.scaleTo(1.0F, 1.0F, 0.2F, Interpolation.linear)));
	}

	public void hide() {
		this.clearActions();
		this.addAction(Actions.sequence(Actions.scaleTo(1.0F, 1.0F, 0.0F), Actions.scaleTo(1.1F, 1.1F, 0.2F, Interpolation.linear), Actions.scaleTo(0.0F, 0.0F, 0.1F, Interpolation.linear), Actions.run(new ResetFlagTask(this))));
	}
}
