package com.d.a.login;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.cymetec.app.screen.GameScreen;

/**
 * Puts the keyboard on screen, binds it to the password field and shows it with an empty label
 * (Next or Done, by the fields below), moving the form group up.
 */
class PasswordClickListener extends ClickListener {
    final LoginScreen screen;
    private final GameScreen context;

    PasswordClickListener(LoginScreen screen, GameScreen context) {
        this.screen = screen;
        this.context = context;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        context.keyboard.attachToStage();
        context.keyboard.attachTo(screen.passwordField, true, "  Mật khẩu");
        context.keyboard.show("", true, screen.formGroup, true, new PasswordCallback(this));
    }
}
