/*
 * Click listener on emailField: it puts the shared keyboard on the stage, binds it to the field
 * with an empty string, then shows it with "Done" and an EmailSaveCallback.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class EmailSaveListener extends ClickListener {
    final PlayerInfoPanel owner;
    
    EmailSaveListener(PlayerInfoPanel outer) {
        owner = outer;
    }
    
    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        owner.game.config.keyboard.attachToStage();
        owner.game.config.keyboard.attachTo(owner.emailField, true, "");
        owner.game.config.keyboard.show("Done", true, owner, true,
            new EmailSaveCallback(this));
    }
}
