/*
 * Confirm button of the withdraw popup. A click first stores the auto-withdraw choice in
 * GameState, then sends a request chosen by the screen's withdrawType, and always hides the popup
 * afterwards.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.d.a.controller.PacketSender;
import com.d.a.ui.GameState;

class WithdrawConfirmButton extends ActionButton {
    private final WithdrawScreen screen;

    WithdrawConfirmButton(WithdrawScreen withdrawScreen, String s, TextureRegion taoBan) {
        super(s, taoBan);
        screen = withdrawScreen;
    }

    @Override
    public void onClick() {
        if (screen.autoWithdraw) {
            GameState.getInstance().autoWithdraw = true; // tự động rút tiền
            // Stores the amount selected at confirm time alongside the flag.
            GameState.getInstance().autoWithdrawAmount = screen.selectedAmount;
        } else {
            GameState.getInstance().autoWithdraw = false;
        }
        switch (screen.withdrawType) {
            case 0:
                // Type 0 clears the table screen before sending; variant 1 picks one send method,
                // every other variant the alternative.
                screen.game.config.tableScreen.clearTable();
                if (screen.variant == 1) {
                    PacketSender.sendStringShortLongs(GameState.getInstance().player.userName, screen.itemId, "", screen.selectedAmount);
                } else {
                    PacketSender.sendStringShortLongsAlt(GameState.getInstance().player.userName, screen.itemId, "", screen.selectedAmount);
                }
                break;
            case 1:
                // Type 1 narrows kind to a byte and slot and itemId to shorts, so values past
                // those ranges wrap.
                PacketSender.sendByteShortsLong(
                    (byte) screen.kind,
                    (short) screen.slot,
                    (short) screen.itemId,
                    screen.selectedAmount);
                break;
            case 2:
                PacketSender.sendLong(screen.selectedAmount); // chỉ cần gửi sồ tiền rút
                break;
            // Any other type sends nothing, but the setting above is still saved and the popup
            // still closes.
            default:
                break;
        }

        screen.manager.hide();
    }
}
