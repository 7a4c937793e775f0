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
        // Resets the shared keyboard, then binds it to the player field with a Next action.
        owner.game.config.keyboard.reset();
        owner.game.config.keyboard.attachField(owner.playerField, true,"");
        owner.game.config.keyboard.setAction("Next", true, owner, true, new PlayerNextCallback(this));
    }
}
