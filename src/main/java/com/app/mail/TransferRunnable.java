/*
 * Deferred layout for TransferDialog, posted by show. It sets the background height to 250 plus
 * nameLabel's height and centres the background vertically. It then re-anchors the title, icon,
 * source, time and hint labels, and the close button, to the background's new top edge. Offsets
 * differ slightly from buildUi: the icon is at x 20, the source label 5 right of the icon and the
 * time label at x 210.
 */
package com.app.mail;

import com.badlogic.gdx.utils.Align;

class TransferRunnable implements Runnable {
	final TransferDialog dialog;

	TransferRunnable(final TransferDialog transferDialog) {
		this.dialog = transferDialog;
	}

	@Override
	public void run() {
		this.dialog.background.setSize(this.dialog.background.getWidth(), 250 + this.dialog.nameLabel.getHeight());
		this.dialog.background.setY(this.dialog.getHeight() / 2 - this.dialog.background.getHeight() / 2);
		this.dialog.titleLabel.setY(this.dialog.background.getY() + this.dialog.background.getHeight() - 35);
		this.dialog.iconImage.setPosition(20, this.dialog.background.getY(Align.top) - 85);
		this.dialog.sourceLabel.setPosition(this.dialog.iconImage.getX() + this.dialog.iconImage.getWidth() + 5,
				this.dialog.iconImage.getY() + 20);
		this.dialog.timeLabel.setPosition(210, this.dialog.sourceLabel.getY());
		this.dialog.hintLabel.setPosition(20, this.dialog.iconImage.getY() - 5 - this.dialog.hintLabel.getHeight());
		// getX(16) is the background's right edge, so the close button straddles the top-right
		// corner.
		this.dialog.closeButton.setPosition(this.dialog.background.getX(16) - this.dialog.closeButton.getWidth() / 2 - 5, this.dialog.background.getY(Align.top)
				- this.dialog.closeButton.getHeight() / 2 - 10);
	}
}
