/*
 * Seat view that shows only a player's avatar, name and balance at one of nine table positions,
 * with an invite button while the seat is empty. applyPlayerInfo stores the player's fields and
 * posts one of four name tasks plus ScoreTextTask, so label text is set on a later frame through
 * Gdx.app.postRunnable. The name tasks read nameMaxLength when they run. The timer, turn, ready,
 * coin and message overrides do nothing here.
 */
package com.game.levels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.app.ui.listener.GameAssets;
import com.d.a.game.ActorEvent;
import com.d.a.game.ui.GameTable;
import com.d.a.m.samtable.TableScreen;
import com.d.a.m.samtable.TienLenTable;
import com.d.a.ui.PlayerSeat;

public class DialogBubble extends PlayerSeat {
	
	public DialogBubble(GameTable table, int seat) {
		super(table, seat);
	}

	@Override
	public void setSeat(int seat) {
		// Seats 0 to 8 take the matching entry of table.seatPositions. Any other seat keeps the
		// current position, but the children are still laid out.
		switch(seat) {
		case 0:
			setPosition(table.seatPositions[0].x, table.seatPositions[0].y);
		break;
		case 1:
			setPosition(table.seatPositions[1].x, table.seatPositions[1].y);
		break;
		case 2:
			setPosition(table.seatPositions[2].x, table.seatPositions[2].y);
		break;
		case 3:
			setPosition(table.seatPositions[3].x, table.seatPositions[3].y);
		break;
		case 4:
			setPosition(table.seatPositions[4].x, table.seatPositions[4].y);
		break;
		case 5:
			setPosition(table.seatPositions[5].x, table.seatPositions[5].y);
		break;
		case 6:
			setPosition(table.seatPositions[6].x, table.seatPositions[6].y);
		break;
		case 7:
			setPosition(table.seatPositions[7].x, table.seatPositions[7].y);
		break;
		case 8:
			setPosition(table.seatPositions[8].x, table.seatPositions[8].y);
		break;
		}
		// Children are placed relative to the panel origin. The frame, invite button and spinner
		// are centred on it, and the avatar is centred in the frame, 1 unit lower.
		avatarFrame.setPosition(-avatarFrame.getWidth()/2, -avatarFrame.getHeight()/2);
		avatar.setPosition(avatarFrame.getX() + avatarFrame.getWidth()/2 - avatar.getWidth()/2, 
						   avatarFrame.getY() + avatarFrame.getHeight()/2 - avatar.getHeight()/2 - 1);
		// The name sits at the frame's top edge and the balance 1 unit above its bottom edge, both
		// left-aligned with the frame.
		nameLabel.setPosition(avatarFrame.getX(), avatarFrame.getY() + avatarFrame.getHeight() - nameLabel.getHeight());
		moneyLabel.setPosition(nameLabel.getX(), avatarFrame.getY() + 1);
		inviteButton.setPosition(-inviteButton.getWidth()/2, -inviteButton.getHeight()/2);
		cameraIcon.setPosition(avatarFrame.getWidth()/2-cameraIcon.getWidth()/2, 
							   avatarFrame.getHeight()/2-cameraIcon.getHeight()/2);
		spinner.setPosition(-spinner.getWidth()/2, -spinner.getHeight()/2);
	}
	
	@Override
	public void applyPlayerInfo(ActorEvent info) {
		// Marking the seat occupied first shows the avatar parts and hides the invite button.
		setOccupied(true);
		
		// A bad avatarIndex is caught and printed, leaving the previous avatar. A non-empty
		// path only sets the flag.
		try {
			// Example: avatarIndex 3 shows numberRegions[3], and index 0 with an empty avatarUrl
			// shows numberRegions[0].
			if(info.avatarIndex != 0) {			
			avatar.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().numberRegions[info.avatarIndex]));
			} else {
				if(!info.avatarUrl.equals("")) {
					avatarLoaded = true;
				} else {
					avatarLoaded = true;
					avatar.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().numberRegions[0]));
				}
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
		
		statusText = info.displayName;
		playerName = info.name;
		
		// Both branches set 6, so every table type uses the same name limit.
		if(table instanceof TienLenTable || table instanceof TableScreen) {
			nameMaxLength = 6;
		} else {
			nameMaxLength = 6;
		}
		
		// the display name is preferred; long names are cut with an ellipsis
		if(!info.displayName.equals("")) {
			// displayName and name must not be null, since they are read outside the try.
			// Label text changes on a later frame.
			if(info.displayName.length() > nameMaxLength) {
				// Example: with a limit of 6, display name "abcdefghi" (9 chars) shows as
				// "abcdefg...", because the task keeps limit + 1 characters.
				Gdx.app.postRunnable(new TruncatedTextTask(this, info));
			} else {
				Gdx.app.postRunnable(new FullTextTask(this, info));
			}
		} else {
			// With no display name, the account name is used under the same limit; a name of
			// exactly 6 chars is shown whole.
			if(info.name.length() <= nameMaxLength) {
				Gdx.app.postRunnable(new TitleTextTask(this, info));
			} else {
				Gdx.app.postRunnable(new TruncatedTitleTask(this, info));
			}
		}
		
		// balance is stored before ScoreTextTask is posted, and the task reads it when it runs.
		balance = info.money;
		Gdx.app.postRunnable(new ScoreTextTask(this));
		// playTurn is empty in this class, so this call has no effect here.
		playTurn(info.turn);
		roundNumber = info.round;
	}

	/**
	 * These overrides replace the base behaviour with nothing, so this class shows no timers,
	 * turns, owner markers, ready state, coin changes or messages.
	 */
	@Override
	public void startTimer(boolean checked, int time) {}
	@Override
	public void playTurn(int action) {}
	@Override
	public void hideOwnerMarker(int i) {}
	@Override
	public void setReady(boolean checked) {}
	@Override
	public void addCoins(long amount) {}
	@Override
	public void setMessageShown(boolean checked) {}

	@Override
	public void setOccupied(boolean checked) {
		avatarFrame.setVisible(checked);
		avatar.setVisible(checked);
		nameLabel.setVisible(checked);
		moneyLabel.setVisible(checked);
		// The invite button is visible exactly when the seat is empty.
		inviteButton.setVisible(!checked);
	}

	@Override
	public void reset() {
		// The name label is cleared through a posted task, while the money label keeps its last
		// text.
		setOccupied(false);
		statusText = "";
		playerName = "";
		Gdx.app.postRunnable(new ClearTextTask(this));
	}
	
}
