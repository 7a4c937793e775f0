/*
 * Opens the account panel when this button is clicked.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.cymetec.app.screen.GameScreen;

class RefreshButton extends ActionButton {
    final LoginScreen screen;
    private final GameScreen context;

    RefreshButton(LoginScreen screen, TextureRegion background, GameScreen context) {
        super(background);
        this.screen = screen;
        this.context = context;
    }

    @Override
    public void onClick() {
        // The shown check means clicking while the panel is already open does not call show()
        // again.
        if (!context.accountPanel.shown)
            context.accountPanel.show();
    }
}
