package com.app.mail;

class MessageTextRunnable implements Runnable {
	final MessageDialog2 owner;
	private final String message;
	private final String title;

	MessageTextRunnable(MessageDialog2 owner, String message, String title) {
		this.owner = owner;
		this.message = message;
		this.title = title;
	}

	@Override
	public void run() {
		owner.titleLabel.setText(title);
		owner.messageLabel.setText(message);
		// As in SetMessageRunnable: the background grows to 180 plus the text, centred, with the
		// title 35 below its top and the buttons 25 above its bottom.
		owner.background.setSize(owner.background.getWidth(), 180 + owner.messageLabel.getPrefHeight());
		owner.background.setY(owner.getHeight() / 2 - owner.background.getHeight() / 2);
		owner.titleLabel.setY(owner.background.getY() + owner.background.getHeight() - 35);
		owner.messageLabel.setY(owner.getHeight() / 2 + 10);
		owner.okButton.setY(owner.background.getY() + 25);
		owner.cancelButton.setY(owner.background.getY() + 25);
	}
}
