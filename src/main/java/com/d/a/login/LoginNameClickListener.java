package com.d.a.login;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.cymetec.app.screen.GameScreen;

/**
 * Clears the session prompts, then prompts for the username field and adds a "Next" prompt on the
 * form group.
 */
class LoginNameClickListener extends ClickListener {
    final LoginScreen screen;
    private final GameScreen context;

    LoginNameClickListener(LoginScreen screen, GameScreen context) {
        this.screen = screen;
        this.context = context;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        context.session.clear();
        context.session.prompt(screen.usernameField, true, "  Tên đăng nhập");
        context.session.prompt("Next", false, screen.formGroup, true, new LoginNameCallback(this));
    }
}
