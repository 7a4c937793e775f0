/*
 * Handles taps on the shop's exchange image. When both avatar lists in GameState hold entries, it
 * opens the rank panel and hides the shop; otherwise it sends a payload-free packet and the shop
 * stays open.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.d.a.controller.PacketSender;
import com.d.a.ui.GameState;

class BuyClickListener extends ClickListener {
    final ShopPanel owner;

    BuyClickListener(ShopPanel shopPanel) {
        owner = shopPanel;
    }

    @Override
    public void clicked(InputEvent inputevent, float f, float f1) {
        super.clicked(inputevent, f, f1);

        if (GameState.getInstance().avatarsA.size() > 0 && GameState.getInstance().avatarsB.size() > 0) {
            owner.game.config.rankPanel.show();
            owner.manager.hide();
        } else {
            PacketSender.sendNoPayloadJ();
        }
    }
}
