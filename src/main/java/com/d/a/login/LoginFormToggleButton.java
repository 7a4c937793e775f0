/*
 * Returns the login screen to its choice view. It shows the login/register, face and choose-game
 * buttons and hides both credential fields and the back button, which undoes LoginSubmitButton's
 * first-click reveal.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class LoginFormToggleButton extends ActionButton {
    final LoginScreen screen;

    LoginFormToggleButton(LoginScreen screen, TextureRegion background) {
        super(background);
        this.screen = screen;
    }

    @Override
    public void onClick() {
        screen.loginRegisterButton.setVisible(true);
        screen.faceButton.setVisible(true);
        screen.chooseGameButton.setVisible(true);
        screen.usernameField.setVisible(false);
        screen.passwordField.setVisible(false);
        screen.backButton.setVisible(false);
    }
}
