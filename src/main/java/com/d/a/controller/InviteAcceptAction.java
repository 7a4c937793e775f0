package com.d.a.controller;

import com.app.ui.listener.Callback;
import com.d.a.ui.GameState;
import com.game.config.GameConfig;

/**
 * Accepts an invitation, only when messageConfirmed is set. Xi To, Lieng and Poker (2, 5, 8) first open
 * the buy-in dialog between the two amounts; the other games join at once with no buy-in (-1).
 */
class InviteAcceptAction implements Callback {
    final GameMessageHandler outer;
    private final long minBuyIn;
    private final long maxBuyIn;
    private final byte gameType;
    private final short roomType;
    private final short level;

    InviteAcceptAction(GameMessageHandler handler, long minBuyIn, long maxBuyIn, byte gameType, short roomType,
                       short level) {
        this.outer = handler;
        this.minBuyIn = minBuyIn;
        this.maxBuyIn = maxBuyIn;
        this.gameType = gameType;
        this.roomType = roomType;
        this.level = level;
    }

    @Override
    public void perform() {
        if (GameConfig.messageConfirmed) {
            this.outer.game.currentIndex = this.gameType;
            GameState.getInstance().currency = this.roomType == 2 ? 0 : 1;
            if (this.gameType == 2 || this.gameType == 5 || this.gameType == 8) {
                this.outer.game.config.mailPanel.openWithdraw(this.minBuyIn, this.maxBuyIn, 1, this.level,
                        this.roomType, this.gameType, 0);
            } else {
                PacketSender.sendByteShortsLong(this.gameType, this.roomType, this.level, -1L);
            }
        }
    }
}
