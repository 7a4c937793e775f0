/*
 * Click listener on the recovery dialog's username field. It places the shared on-screen keyboard
 * on the stage, binds it to the field with a "Tên đăng nhập" hint, and shows it for the dialog.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class UsernameFieldListener extends ClickListener {
    final RecoverPasswordDialog dialog;

    UsernameFieldListener(RecoverPasswordDialog recoverPasswordDialog) {
        this.dialog = recoverPasswordDialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        this.dialog.game.config.keyboard.attachToStage();
        this.dialog.game.config.keyboard.attachTo(this.dialog.usernameField, false, "Tên đăng nhập");
        // The keyboard opens with empty text, and EmptyCallback is passed as its callback, which
        // does nothing when performed.
        this.dialog.game.config.keyboard.show("", false, this.dialog, new EmptyCallback(this));
    }
}
