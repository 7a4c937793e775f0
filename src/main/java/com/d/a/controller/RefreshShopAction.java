/*
 * A Runnable that hands GameState's quests to the rules panel's showRanking, reading them when it
 * runs rather than when it is created.
 */
package com.d.a.controller;

import com.d.a.ui.GameState;

/**
 * Redraws the quest list from GameState.quests.
 */
class RefreshShopAction implements Runnable {
    final GameMessageHandler outer;

    RefreshShopAction(GameMessageHandler handler) {
        this.outer = handler;
    }

    @Override
    public void run() {
        this.outer.game.config.rulesPanel.showRanking(GameState.getInstance().quests);
    }
}
