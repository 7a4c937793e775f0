/*
 * Menu arrow that moves the static ranking page index, GameScreen.instanceCount, forward by one
 * and shows that page. It disables both arrows and sets the ticker to the page's title from
 * gameTitles. It then passes the page's cached list from the game to updateRankingList, or, when
 * that list is null or empty, sends one request byte through PacketSender.sendByteValue.
 * PreviousLevelAction runs the same steps backward, and ExitGameConfirmCallback resets the index
 * to 0.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.d.a.controller.PacketSender;
import com.cymetec.app.screen.GameScreen;
import com.chat.ui.ActionButton;

class NextLevelAction extends ActionButton {
    final HomeMenu menu;
    private final GameScreen screen;

    NextLevelAction(HomeMenu menu, TextureRegion region, GameScreen screen) {
        super(region);
        this.menu = menu;
        this.screen = screen;
    }

    @Override
    public void onClick() {
        // Pages run from 0 to 7, so at 7 the click does nothing. From 6 the index becomes 7 and
        // page 7 is shown.
        if (GameScreen.instanceCount >= 7) {
            return;
        }

        // Both arrows are disabled on every move until the list is rebuilt.
        this.menu.rankBackButton.setDisabled(true);
        this.menu.rankForwardButton.setDisabled(true);
        // The index is raised before the title and list lookups, so both use the new page:
        // starting at 0, the index becomes 1, the title is gameTitles[1] and list B or byte 0 is
        // used.
        GameScreen.instanceCount++;
        // gameTitles must hold at least eight entries, one for each page index from 0 to 7.
        this.menu.tickerLabel.setText(this.menu.gameTitles[GameScreen.instanceCount]);
        switch (GameScreen.instanceCount) {
            case 0:
                // Each case pairs one cached list with one request byte. The bytes do not follow
                // page order, so a page's list and byte must always be changed together and kept
                // equal to PreviousLevelAction's table.
                if (this.screen.game.wordTilesA != null && this.screen.game.wordTilesA.size() > 0) {
                    this.menu.updateRankingList(this.screen.game.wordTilesA);
                    return;
                } else {
                    // This path only sends the request. The ticker already shows the new title,
                    // but the list area is not updated by this method.
                    PacketSender.sendByteValue(1);
                    return;
                }
            case 1:
                if (this.screen.game.wordTilesB != null && this.screen.game.wordTilesB.size() > 0) {
                    this.menu.updateRankingList(this.screen.game.wordTilesB);
                    return;
                } else {
                    PacketSender.sendByteValue(0);
                    return;
                }
            case 2:
                if (this.screen.game.wordTilesC != null && this.screen.game.wordTilesC.size() > 0) {
                    this.menu.updateRankingList(this.screen.game.wordTilesC);
                    return;
                } else {
                    PacketSender.sendByteValue(8);
                    return;
                }
            case 3:
                if (this.screen.game.wordTilesD != null && this.screen.game.wordTilesD.size() > 0) {
                    this.menu.updateRankingList(this.screen.game.wordTilesD);
                    return;
                } else {
                    PacketSender.sendByteValue(2);
                    return;
                }
            case 4:
                if (this.screen.game.wordTilesE != null && this.screen.game.wordTilesE.size() > 0) {
                    this.menu.updateRankingList(this.screen.game.wordTilesE);
                    return;
                } else {
                    PacketSender.sendByteValue(5);
                    return;
                }
            case 5:
                if (this.screen.game.wordTilesF != null && this.screen.game.wordTilesF.size() > 0) {
                    this.menu.updateRankingList(this.screen.game.wordTilesF);
                    return;
                } else {
                    PacketSender.sendByteValue(4);
                    return;
                }
            case 6:
                if (this.screen.game.wordTilesG != null && this.screen.game.wordTilesG.size() > 0) {
                    this.menu.updateRankingList(this.screen.game.wordTilesG);
                    return;
                } else {
                    PacketSender.sendByteValue(3);
                    return;
                }
            case 7:
                if (this.screen.game.wordTilesH != null && this.screen.game.wordTilesH.size() > 0) {
                    this.menu.updateRankingList(this.screen.game.wordTilesH);
                    return;
                } else {
                    PacketSender.sendByteValue(6);
                    return;
                }
        }
    }
}
