/*
 * Deferred layout step for NotificationDialog, posted by show. It copies the message text into
 * contentLabel, sets a fallback title when the title is empty, and sets the background height to
 * 250 plus the label's preferred height, centred vertically in the dialog. The title and close
 * button are then re-anchored to the background's new top edge.
 */
package com.app.mail;

import com.badlogic.gdx.utils.Align;
import com.d.a.game.ItemRecord;

class NotificationRunnable implements Runnable {
	final NotificationDialog dialog;
	private final ItemRecord message;

	NotificationRunnable(NotificationDialog dialog, ItemRecord message) {
		this.dialog = dialog;
		this.message = message;
	}

	@Override
	public void run() {
		this.dialog.contentLabel.setText(this.message.iconName);

		if (this.dialog.titleLabel.getText().toString().equals(""))
			this.dialog.titleLabel.setText("THÔNG BÁO");
		this.dialog.background.setSize(this.dialog.background.getWidth(), 250 + this.dialog.contentLabel.getPrefHeight());
		this.dialog.background.setY(this.dialog.getHeight() / 2 - this.dialog.background.getHeight() / 2);
		this.dialog.contentLabel.setY(this.dialog.getHeight() / 2);
		this.dialog.titleLabel.setPosition(this.dialog.background.getX(Align.center) - this.dialog.titleLabel.getWidth() / 2,
				this.dialog.background.getY(Align.top) - 40);
		this.dialog.closeButton.setY(this.dialog.background.getY() + this.dialog.background.getHeight()
				- this.dialog.closeButton.getHeight() / 2 - 10);
	}
}
