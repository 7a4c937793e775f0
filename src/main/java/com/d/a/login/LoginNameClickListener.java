package com.d.a.login;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.cymetec.app.screen.GameScreen;

/**
 * Puts the keyboard on screen, binds it to the username field and shows it with a "Next" key,
 * moving the form group up.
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
        context.keyboard.attachToStage();
        context.keyboard.attachTo(screen.usernameField, true, "  Tên đăng nhập");
        context.keyboard.show("Next", false, screen.formGroup, true, new LoginNameCallback(this));
    }
}
