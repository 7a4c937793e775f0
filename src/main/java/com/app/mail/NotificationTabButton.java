/*
 * Tab in the notification strip. It holds the whole list and its index and looks the Quest up only
 * when clicked, so it shows whatever sits at that index then, and highlights itself through the
 * screen.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.d.a.game.Quest;

import java.util.Vector;

class NotificationTabButton extends ActionButton {

    private final Vector items;
    private final int index;
    private final NotificationScreen screen;

    NotificationTabButton(NotificationScreen notificationScreen, String title, TextureRegion background, BitmapFont tahoma18Font, Color color, Vector vector, int i) {
        super(title, background, tahoma18Font, color);
        screen = notificationScreen;
        items = vector;
        index = i;
    }

    @Override
    public void onClick() {
        // The raw Vector needs a cast to Quest; any other element type throws ClassCastException
        // here.
        screen.contentLabel.setText("\n" + ((Quest) items.get(index)).description);
        screen.highlightTab(index);
    }
}
