/*
 * Shows the rank panel and hides the info panel only when GameState holds both avatarsA and
 * avatarsB with at least one entry each; otherwise it calls PacketSender.sendNoPayloadD.
 * HomeScreen.act controls the button's visibility.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;
import com.cymetec.app.screen.GameScreen;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;

class RewardButton extends ActionButton {
    final HomeScreen owner;
    private final GameScreen screens;

    RewardButton(final HomeScreen owner, TextureRegion textureRegion, GameScreen screens) {
        super(textureRegion);
        this.owner = owner;
        this.screens = screens;
    }

    @Override
    public void onClick() {
        // Both lists must be non-empty; if either one is empty, the else branch runs.
        if(GameState.getInstance().avatarsA.size() > 0 && GameState.getInstance().avatarsB.size() > 0){ 
            screens.rankPanel.show();
            screens.infoPanel.hide();
        }else{
            PacketSender.sendNoPayloadD();
        }
    }
}
