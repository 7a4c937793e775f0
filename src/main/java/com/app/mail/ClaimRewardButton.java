/*
 * Claim button for one mission row. A click sends the item's index as a single byte, then disables
 * the button and shows item.cost through the mission screen's score popup.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.d.a.controller.PacketSender;
import com.d.a.game.ShopItem;

class ClaimRewardButton extends ActionButton {

    private final ShopItem item;
    private final MissionScreen screen;

    ClaimRewardButton(MissionScreen missionScreen, String s, TextureRegion region, BitmapFont tahoma14Font, Color color, ShopItem shopItem) {
        super(s, region, tahoma14Font, color);
        screen = missionScreen;

        item = shopItem;
    }

    @Override
    public void onClick() {
        // The byte cast keeps only the low eight bits, so an index of 200 goes out as -56.
        PacketSender.sendByteStatus((byte) item.index);
        setDisabled(true);
        screen.effect.showValue(item.cost);
    }
}
