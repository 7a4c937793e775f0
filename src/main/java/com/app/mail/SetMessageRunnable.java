/*
 * Applies a new message to a NoticeDialog on the render thread and fits the background to the
 * text.
 */
package com.app.mail;

class SetMessageRunnable implements Runnable {
    final NoticeDialog owner;
    private final String message;

    SetMessageRunnable(NoticeDialog noticedialog, String message) {
        owner = noticedialog;
        this.message = message;
    }

    @Override
    public void run() {
        owner.messageLabel.setText(message);
        // Resize the background to fit the message and re-centre the dialog's parts.
        owner.background.setSize(owner.background.getWidth(), 180 + owner.messageLabel
                .getPrefHeight());
        owner.background.setY(owner.getHeight() / 2 - owner.background.getHeight
                () / 2);
        owner.titleLabel.setY(owner.background.getY() + owner.background.getHeight() - 35);
        owner.messageLabel.setY(owner.getHeight() / 2 + 10);
        owner.okButton.setY(owner.background.getY() + 25);
    }
}
