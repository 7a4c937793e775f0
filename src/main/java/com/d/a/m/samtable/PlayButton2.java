/*
 * Play button that sends the card ids checked in seat 0's hand as a byte array, then hides the
 * turn buttons until the screen shows them again.
 */
package com.d.a.m.samtable;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.d.a.controller.PacketSender;

class PlayButton2 extends ActionButton {
    final SamTableScreen screen;

    PlayButton2(SamTableScreen screen, String text, TextureRegion region) {
        super(text, region);
        this.screen = screen;
    }

    @Override
    public void onClick() {
        int[] playCards = this.screen.seats[0].hand.getCheckedIds();
        // A null result from getCheckedIds counts as no selection: a toast appears and no packet
        // is sent.
        if (playCards == null) {
            this.screen.levelContext.toast.show("Chưa chọn bài!");
            return;
        }
        PacketSender.sendByteArray(playCards);
        // Saved so that showCannotPlay can restore the pass button to the state it had before this
        // click.
        this.screen.passWasVisible = this.screen.passButton.isVisible();
        this.screen.playButton.setVisible(false);
        this.screen.passButton.setVisible(false);
    }
}
