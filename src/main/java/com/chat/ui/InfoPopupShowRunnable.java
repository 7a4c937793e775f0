/*
 * Sets the popup text, makes it visible and replaces any running actions with a fresh fade cycle.
 */
package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class InfoPopupShowRunnable implements Runnable
{
	final InfoPopup popup;
	private final String text;
	InfoPopupShowRunnable(InfoPopup popup, String text)
	{
		this.popup = popup;
		this.text = text;
	}
    public void run() {
        this.popup.messageLabel.setText(text);
        this.popup.setVisible(true);
        this.popup.clearActions();
        // Alpha jumps to 0 first so each show starts transparent; the cycle is 0.5 s in, 3 s held,
        // 0.5 s out, 4 s in total.
        this.popup.addAction(Actions.sequence(Actions.alpha(0.0f), Actions.alpha(1.0f, 0.5f), Actions.delay(3.0f), Actions.alpha(0.0f, 0.5f), Actions.run(new InfoPopupHideRunnable(this))));
    }
}
