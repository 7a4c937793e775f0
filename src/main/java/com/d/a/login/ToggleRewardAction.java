package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cymetec.app.screen.GameScreen;
import com.chat.ui.ActionButton;

/**
 * Shows the go-to-table dialog only when it is hidden. It never hides the dialog.
 */
class ToggleRewardAction extends ActionButton {
    final RoomScreen lobby;
    private final GameScreen screen;

    ToggleRewardAction(RoomScreen lobby, TextureRegion region, GameScreen screen) {
        super(region);
        this.lobby = lobby;
        this.screen = screen;
    }

    @Override
    public void onClick() {
        if (!this.screen.shopDialog.shown) {
            this.screen.shopDialog.show();
        }
    }
}
