/*
 * A two-stage login button. While the fields are hidden, a click reveals them. Once they are
 * visible, a click validates the input and hands the credentials on.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.cymetec.app.screen.GameScreen;
import com.d.a.ui.GameState;

class LoginSubmitButton extends ActionButton {
    final LoginScreen screen;
    private final GameScreen context;

    LoginSubmitButton(LoginScreen screen, TextureRegion texture, GameScreen context) {
        super(texture);
        this.screen = screen;
        this.context = context;
    }

    @Override
    public void onClick() {
        // The back button is shown on every click, in both stages.
        screen.backButton.setVisible(true);
        if (screen.usernameField.isVisible()) {
            // Both fields must be non-empty, otherwise a toast is shown. The username also needs
            // at least 6 characters: "abcde" is rejected and "abcdef" passes. The password has no
            // length check beyond being non-empty.
            if (screen.usernameField.getText().length() > 0 && screen.passwordField.getText().length() > 0) {
                if (screen.usernameField.getText().length() < 6) {
                    context.toast.show("Tên đăng nhập phải lớn hơn 5 ký tự", null);
                } else {
                    context.infoPanel.hide();
                    // On success, the credentials are stored in GameState, the menu's friends
                    // button is hidden and relaid out, and the same username and password go to
                    // platformServices.onRoomUpdate with a 0 byte and an empty string, and to the
                    // sound player.
                    GameState.getInstance().username = screen.usernameField.getText();
                    GameState.getInstance().password = screen.passwordField.getText();
                    context.menuView.friendsButton.setVisible(false);
                    context.menuView.layoutForFriendsVisibility();
                    context.game.platformServices.onRoomUpdate(GameState.getInstance().username, GameState.getInstance().password, (byte) 0, "");
                    context.game.soundPlayer.setUsername(screen.usernameField.getText());
                    context.game.soundPlayer.setPassword(screen.passwordField.getText());
                }
            } else {
                context.toast.show("Bạn chưa nhập tên đăng nhập hoặc mật khẩu", null);
            }
        } else {
            // first click only reveals the login fields
            screen.chooseGameButton.setVisible(false);
            screen.faceButton.setVisible(false);
            screen.usernameField.setVisible(true);
            screen.passwordField.setVisible(true);
        }
    }
}
