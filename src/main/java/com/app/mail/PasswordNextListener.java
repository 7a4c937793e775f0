/*
 * When the password field is tapped, this attaches the on-screen keyboard to the stage, binds it
 * to that field and shows it labelled Done, with the owning panel and a callback that does
 * nothing.
 */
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
        owner.game.config.keyboard.attachToStage();
        owner.game.config.keyboard.attachTo(owner.passwordField,true, "");
        owner.game.config.keyboard.show("Done", true, owner, true, new PasswordDoneCallback(this));
    }
}
