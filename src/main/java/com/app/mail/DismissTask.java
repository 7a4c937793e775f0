package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Counterpart of SceneSwitchTask: the content scales out (ResetFlagTask then clears shown) and the
 * dialog leaves the stage once that 0.3 s animation is over.
 */
class DismissTask implements Runnable {
	final BaseDialog dialog;

	DismissTask(BaseDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void run() {
		dialog.content.hide();
		// Outlasts the content's 0.3 s hide, whose last step clears shown; a second hide restarts
		// that one past the dialog's going, so the dialog clears shown too as it goes.
		dialog.hide(Actions.sequence(Actions.delay(0.4f), Actions.run(new ResetFlagTask(dialog.content))));
	}
}
