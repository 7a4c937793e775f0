/*
 * When the player-count field is tapped, this attaches the on-screen keyboard to the stage, binds
 * it to that field and shows it labelled Next, with the owning panel and an empty callback.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PlayerNextListener extends ClickListener {
    final CreateTablePanel owner;

    PlayerNextListener(CreateTablePanel createTablePanel) {
        owner = createTablePanel;
    }

    @Override
    public void clicked(InputEvent inputevent, float f, float f1) {
        super.clicked(inputevent, f, f1);
        owner.game.config.keyboard.attachToStage();
        owner.game.config.keyboard.attachTo(owner.playerField, true,"");
        owner.game.config.keyboard.show("Next", true, owner, true, new PlayerNextCallback(this));
    }
}
