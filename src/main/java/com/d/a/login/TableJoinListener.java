/*
 * Click handler for one room entry in the lobby list. It copies the room's fields into GameState
 * and then checks funds, prompting with TopUpConfirmCallback or BuyChipsConfirmCallback when a
 * check fails. Both callbacks reach the lobby through this listener's lobby field. Only when both
 * checks pass does it record the bet and start the join.
 */
package com.d.a.login;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.d.a.controller.PacketSender;
import com.d.a.game.LevelInfo;
import com.d.a.ui.GameState;

class TableJoinListener extends ClickListener {
    final RoomScreen lobby;
    private final LevelInfo room;

    TableJoinListener(RoomScreen lobby, LevelInfo room) {
        this.lobby = lobby;
        this.room = room;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // GameState is written before the checks, so even a rejected click leaves this room's
        // values selected. The balance check and the prompt text read entryMin and currency from
        // GameState.
        GameState.getInstance().entryMin = this.room.endTime;
        GameState.getInstance().selectedBet = this.room.columns;
        GameState.getInstance().raiseStep = this.room.duration;
        GameState.getInstance().currency = this.room.count;
        GameState.getInstance().roomLevel = this.room.score;
        GameState.getInstance().tableId = (short) this.room.width;

        // Currency 0 uses the Xu balance (xuBalance). Any other value uses the Chip balance (chipBalance).
        long balance = GameState.getInstance().currency == 0
            ? GameState.getInstance().player.xuBalance
            : GameState.getInstance().player.chipBalance;

        // The threshold check runs first, so a player who is both below it and short of entryMin
        // sees only the top-up prompt.
        if (GameState.getInstance().isBelowThreshold()) {
            lobby.levelContext.messageBox.show(
                "Bạn không còn tiền. Bạn có muốn nạp tiền không?",
                "",
                new TopUpConfirmCallback(this));
            return;
        }
        // For example, with entryMin 5000, a balance of 4999 shows the prompt, while a balance of
        // 5000 passes.
        if (balance < GameState.getInstance().entryMin) {
            lobby.levelContext.messageBox.show(
                "Bạn cần có ít nhất "
                + GameState.formatMoney(GameState.getInstance().entryMin)
                + (GameState.getInstance().currency == 0 ? "Xu" : "Chip")
                + " để vào bàn. "
                + (GameState.getInstance().currency == 0 ? "Bạn muốn nạp thêm Xu?" : "Bạn có muốn đổi thêm Chip?"),
                "",
                new BuyChipsConfirmCallback(this));
            return;
        }

        GameState.getInstance().selectedBet = this.room.columns;
        // lastBet is written only on this success path, so a rejected click keeps the previous
        // value.
        GameState.getInstance().lastBet = this.room.columns;
        // Games 8, 2 and 5 (Poker, Xi To, Lieng) go through mailPanel.openWithdraw. Every other game
        // shows the info panel and sends the join request directly.
        if (lobby.levelContext.game.currentIndex == 8
            || lobby.levelContext.game.currentIndex == 2
            || lobby.levelContext.game.currentIndex == 5) {
            lobby.levelContext.mailPanel.openWithdraw(this.room.endTime, this.room.duration, 0, this.room.width, 0, 0, 0);
        } else {
            lobby.levelContext.infoPanel.show();
            // The join packet carries the user name, the room's width as the table id, an empty
            // string and -1.
            PacketSender.sendStringShortLongsAlt(
                GameState.getInstance().player.userName,
                this.room.width,
                "",
                -1L);
        }
    }
}
