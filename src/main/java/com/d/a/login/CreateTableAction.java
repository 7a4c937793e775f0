/*
 * Lobby button that checks the player's balance in the current currency before opening the event
 * panel. A balance below 10000 shows a toast instead.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cymetec.app.screen.GameScreen;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;

class CreateTableAction extends ActionButton {
    final RoomScreen lobby;
    private final GameScreen screen;

    CreateTableAction(RoomScreen lobby, TextureRegion region, GameScreen screen) {
        super(region);
        this.lobby = lobby;
        this.screen = screen;
    }

    @Override
    public void onClick() {
        // Currency 1 reads chipBalance, and any other value, including 0, reads xuBalance.
        long balance = GameState.getInstance().currency == 1
            ? GameState.getInstance().player.chipBalance
            : GameState.getInstance().player.xuBalance;
        // A balance of exactly 10000 passes, while 9999 shows the toast. The toast is shown only
        // if it is not already up, and the event panel likewise only if it is hidden.
        if (balance < 10000L) {
            if (!this.screen.toast.shown) {
                this.screen.toast.show("Bạn không đủ tiền để tạo bàn");
            }
        } else if (!this.screen.eventPanel.shown) {
            this.screen.eventPanel.show();
        }
    }
}
