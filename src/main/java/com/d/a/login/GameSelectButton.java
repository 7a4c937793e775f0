package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;
import com.chat.ui.ActionButton;

class GameSelectButton extends ActionButton {
    final HomeScreen owner;

    GameSelectButton(final HomeScreen owner, TextureRegion textureRegion, String name) {
        super(textureRegion, name);
        this.owner = owner;
    }

    /**
     * Index to type: 0→1, 1→9, 2→6, 3→0, 4→5, 5→3, 6→8, 7→2; the "Phom" card at index 3 sends 0. A
     * name outside 0–7 leaves currentIndex unchanged and sends that; a non-numeric name throws
     * NumberFormatException.
     */
    @Override
    public void onClick() {
        // maps the list position to the game type id
        if(Integer.parseInt(this.getName())==1){
            owner.levelContext.game.currentIndex = 9;
        }
        if(Integer.parseInt(this.getName())==0){
            owner.levelContext.game.currentIndex = 1;
        }
        if(Integer.parseInt(this.getName())==2){
            owner.levelContext.game.currentIndex = 6;
        }
        if(Integer.parseInt(this.getName())==3){
            owner.levelContext.game.currentIndex = 0;
        }
        if(Integer.parseInt(this.getName())==4){
            owner.levelContext.game.currentIndex = 5;
        }
        if(Integer.parseInt(this.getName())==5){
            owner.levelContext.game.currentIndex = 3;
        }
        if(Integer.parseInt(this.getName())==6){
            owner.levelContext.game.currentIndex = 8;
        }
        if(Integer.parseInt(this.getName())==7){
            owner.levelContext.game.currentIndex = 2;
        }
        owner.levelContext.infoPanel.hide();
        PacketSender.sendByteCommand((byte) owner.levelContext.game.currentIndex);
    }
}
