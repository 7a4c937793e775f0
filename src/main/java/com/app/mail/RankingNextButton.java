/*
 * Moves the ranking view to the next game. While GameScreen.instanceCount is below 7, a click
 * disables both arrows, increments the index and retitles the header from gameNames. It then
 * either rebuilds rows from that game's cached list, also passing the list to infoView, or sends a
 * one-byte request through PacketSender when the list is null or empty.
 */
package com.app.mail;

import com.d.a.controller.PacketSender;
import com.cymetec.app.screen.GameScreen;
import com.chat.ui.ActionButton;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

class RankingNextButton extends ActionButton {
final GameRankingDialog owner;
	
	RankingNextButton(GameRankingDialog owner, TextureRegion tex) {
		super(tex);
		this.owner = owner;
	}
	@Override
	public void onClick()
	{
		// Keeps the index at most 7, the last index of gameNames: a click at 6 moves to 7, and a
		// click at 7 does nothing.
		if(GameScreen.instanceCount<7) {
		// In the request branch nothing here re-enables the arrows; they stay disabled until
		// buildRows next runs.
		owner.nextButton.setDisabled(true);
		owner.prevButton.setDisabled(true);
		GameScreen.instanceCount++;
		owner.titleLabel.setText(owner.gameNames[GameScreen.instanceCount]);
		// Each case pairs one cached list field with its own byte value, and the values do not
		// follow case order, so keep each pair together when editing.
		switch (GameScreen.instanceCount) {
		case 0: 
			if(owner.game.wordTilesA == null || owner.game.wordTilesA.size() <= 0) PacketSender.sendByteValue(1);
			else {
				owner.buildRows(owner.game.wordTilesA);
				owner.game.config.infoView.updateRankingList(owner.game.wordTilesA);
			}
			break;
		case 1:
			if(owner.game.wordTilesB == null || owner.game.wordTilesB.size() <= 0) PacketSender.sendByteValue(0);
			else {
				owner.buildRows(owner.game.wordTilesB);
				owner.game.config.infoView.updateRankingList(owner.game.wordTilesB);
			}
			break;
			
		case 2: 
			if(owner.game.wordTilesC == null || owner.game.wordTilesC.size() <= 0) PacketSender.sendByteValue(8);
			else { 
				owner.buildRows(owner.game.wordTilesC);
				owner.game.config.infoView.updateRankingList(owner.game.wordTilesC);
			}
			break;
		case 3: 
			if(owner.game.wordTilesD == null || owner.game.wordTilesD.size() <= 0) PacketSender.sendByteValue(2);
			else { 
				owner.buildRows(owner.game.wordTilesD);
				owner.game.config.infoView.updateRankingList(owner.game.wordTilesD);
			}
			break;
		case 4:
			if(owner.game.wordTilesE == null || owner.game.wordTilesE.size() <= 0) PacketSender.sendByteValue(5);
			else { 
				owner.buildRows(owner.game.wordTilesE);
				owner.game.config.infoView.updateRankingList(owner.game.wordTilesE);
			}
			break;
		case 5: 
			if(owner.game.wordTilesF == null || owner.game.wordTilesF.size() <= 0) PacketSender.sendByteValue(4);
			else { 
				owner.buildRows(owner.game.wordTilesF);
				owner.game.config.infoView.updateRankingList(owner.game.wordTilesF);
			}
			break;
		case 6: 
			if(owner.game.wordTilesG == null || owner.game.wordTilesG.size() <= 0) PacketSender.sendByteValue(3);
			else { 
				owner.buildRows(owner.game.wordTilesG);
				owner.game.config.infoView.updateRankingList(owner.game.wordTilesG);
			}
			break;
		case 7: 
			if(owner.game.wordTilesH == null || owner.game.wordTilesH.size() <= 0) PacketSender.sendByteValue(6);
			else { 
				owner.buildRows(owner.game.wordTilesH);
				owner.game.config.infoView.updateRankingList(owner.game.wordTilesH);
			}
			break;
		default:
			break;
		}
		}
	}
}
