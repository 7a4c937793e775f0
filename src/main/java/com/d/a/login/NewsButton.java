/*
 * Opens the news list. With no mails cached in GameState it calls PacketSender.sendNoPayloadB
 * instead; otherwise it fills the table panel with the cached mails.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;
import com.cymetec.app.screen.GameScreen;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;

class NewsButton extends ActionButton {
    final HomeScreen owner;
    private final GameScreen screens;

    NewsButton(final HomeScreen owner, TextureRegion textureRegion, GameScreen screens) {
        super(textureRegion);
        this.owner = owner;
        this.screens = screens;
    }

    @Override
    public void onClick() {
        if(GameState.getInstance().mails.size() == 0){
            PacketSender.sendNoPayloadB();
        }else{
            // The second argument is passed as null.
            screens.tablePanel.setItems(GameState.getInstance().mails, null);
        }
    }
}
