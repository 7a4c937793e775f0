package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

/**
 * Back button for the notification popup. It hides through the manager.
 */
class NotificationBackButton extends ActionButton {

    private final NotificationScreen screen;

    NotificationBackButton(NotificationScreen notificationScreen, TextureRegion backButton) {
        super(backButton);
        screen = notificationScreen;
    }

    @Override
    public void onClick() {
        screen.manager.hide();
    }
}
