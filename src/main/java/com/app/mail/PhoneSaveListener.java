/*
 * Click listener on phoneField: it puts the shared keyboard on the stage, binds it to the field
 * with an empty string, then shows it with "Done" and a PhoneSaveCallback.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PhoneSaveListener extends ClickListener {
    final PlayerInfoPanel owner;
    
    PhoneSaveListener(PlayerInfoPanel outer) {
        owner = outer;
    }
    
    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        owner.game.config.keyboard.attachToStage();
        owner.game.config.keyboard.attachTo(owner.phoneField, true, "");
        owner.game.config.keyboard.show("Done", true, owner, true,
            new PhoneSaveCallback(this));
    }
}
