package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PasswordNextListener extends ClickListener {
    final CreateTablePanel owner;

    PasswordNextListener(CreateTablePanel createTablePanel) {
        owner = createTablePanel;
    }

    @Override
    public void clicked(InputEvent inputevent, float f, float f1) {
        super.clicked(inputevent, f, f1);
        // Resets the shared keyboard, then binds it to the password field with a Done action.
        owner.game.config.keyboard.reset();
        owner.game.config.keyboard.attachField(owner.passwordField,true, "");
        owner.game.config.keyboard.setAction("Done", true, owner, true, new PasswordDoneCallback(this));
    }
}
