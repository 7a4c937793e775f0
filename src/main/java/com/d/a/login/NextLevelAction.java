package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;
import com.cymetec.app.screen.GameScreen;
import com.chat.ui.ActionButton;

/**
 * Moves the ranking page forward by one. The page index is the static GameScreen.instanceCount,
 * which PreviousLevelAction shares and ExitGameConfirmCallback resets to 0.
 */
class NextLevelAction extends ActionButton {
    final HomeMenu menu;
    private final GameScreen screen;

    NextLevelAction(HomeMenu menu, TextureRegion region, GameScreen screen) {
        super(region);
        this.menu = menu;
        this.screen = screen;
    }

    @Override
    public void perform() {
        // Pages stop at 7. gameTitles must therefore have at least 8 entries, indexes 0 to 7.
        if (GameScreen.instanceCount >= 7) {
            return;
        }

        // Both arrows are re-enabled on every move. Neither is disabled at either end here.
        this.menu.rankBackButton.setEnabled(true);
        this.menu.rankForwardButton.setEnabled(true);
        // The increment happens before the title lookup, so the title shown is the one for the new
        // page.
        GameScreen.instanceCount++;
        this.menu.tickerLabel.setText(this.menu.gameTitles[GameScreen.instanceCount]);
        // Each page shows its cached rankingsN list when it is non-empty. Otherwise it asks the
        // server with a request code. The codes don't follow page order: 0→1, 1→0, 2→8, 3→2, 4→5,
        // 5→4, 6→3, 7→6. Keep each case's list and code paired.
        switch (GameScreen.instanceCount) {
            case 0:
                if (this.screen.table.rankings0 != null && this.screen.table.rankings0.size() > 0) {
                    this.menu.updateRankingList(this.screen.table.rankings0);
                    return;
                } else {
                    PacketSender.sendByteValue(1);
                    return;
                }
            case 1:
                if (this.screen.table.rankings1 != null && this.screen.table.rankings1.size() > 0) {
                    this.menu.updateRankingList(this.screen.table.rankings1);
                    return;
                } else {
                    PacketSender.sendByteValue(0);
                    return;
                }
            case 2:
                if (this.screen.table.rankings2 != null && this.screen.table.rankings2.size() > 0) {
                    this.menu.updateRankingList(this.screen.table.rankings2);
                    return;
                } else {
                    PacketSender.sendByteValue(8);
                    return;
                }
            case 3:
                if (this.screen.table.rankings3 != null && this.screen.table.rankings3.size() > 0) {
                    this.menu.updateRankingList(this.screen.table.rankings3);
                    return;
                } else {
                    PacketSender.sendByteValue(2);
                    return;
                }
            case 4:
                if (this.screen.table.rankings4 != null && this.screen.table.rankings4.size() > 0) {
                    this.menu.updateRankingList(this.screen.table.rankings4);
                    return;
                } else {
                    PacketSender.sendByteValue(5);
                    return;
                }
            case 5:
                if (this.screen.table.rankings5 != null && this.screen.table.rankings5.size() > 0) {
                    this.menu.updateRankingList(this.screen.table.rankings5);
                    return;
                } else {
                    PacketSender.sendByteValue(4);
                    return;
                }
            case 6:
                if (this.screen.table.rankings6 != null && this.screen.table.rankings6.size() > 0) {
                    this.menu.updateRankingList(this.screen.table.rankings6);
                    return;
                } else {
                    PacketSender.sendByteValue(3);
                    return;
                }
            case 7:
                if (this.screen.table.rankings7 != null && this.screen.table.rankings7.size() > 0) {
                    this.menu.updateRankingList(this.screen.table.rankings7);
                    return;
                } else {
                    PacketSender.sendByteValue(6);
                    return;
                }
        }
    }
}
