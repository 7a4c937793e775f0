package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cymetec.app.screen.GameScreen;
import com.chat.ui.ActionButton;

/**
 * Shows the reward panel only when it is hidden. It never hides the panel.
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
    public void perform() {
        if (!this.screen.rewardPanel.shown) {
            this.screen.rewardPanel.show();
        }
    }
}
