package com.d.a.login;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.cymetec.app.screen.GameScreen;

/**
 * Clears the session prompts, then prompts for the password field with an empty-label prompt on
 * the form group.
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
        context.session.clear();
        context.session.prompt(screen.passwordField, true, "  Mật khẩu");
        context.session.prompt("", true, screen.formGroup, true, new PasswordCallback(this));
    }
}
