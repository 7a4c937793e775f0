/*
 * Adds a status icon to a player seat: onTimeout posts ShowHintTask to flash one hint image for
 * actions 0 to 8, and setActionState posts ClearHintTask to stop any animation still running on
 * the icon. The score label, lose badge and camera icon are hidden at init. The status icon is
 * hidden again by applyPlayerInfo, setEffectVisible, clearSeat and reset.
 */
package com.game.levels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.app.ui.listener.GameAssets;
import com.chat.ui.ChoiceGroup;
import com.d.a.game.ActorEvent;
import com.d.a.game.ui.GameTable;
import com.d.a.ui.GameState;
import com.d.a.ui.PlayerSeat;

public class BonusLevel extends PlayerSeat {

	public BonusLevel(int seat, GameTable game) {
		super(seat, game);
		// The icon starts with region [0][1] of comboGridRegions but stays hidden until
		// ShowHintTask swaps in a row-specific drawable and shows it.
		statusIcon = new Image(GameAssets.getInstance().comboGridRegions[0][1]);
		statusIcon.setTouchable(Touchable.disabled);
		statusIcon.setVisible(false);
		addActor(statusIcon);
		// addActor re-parents resultIcon to the level's actor layer, removing it from this seat.
		game.levelContext.actorLayer.addActor(resultIcon);
	}

	@Override
	protected void onInit() {
		super.onInit();
		this.scoreLabel.setVisible(false);
		this.loseBadge.setVisible(false);
		this.cameraIcon.setVisible(false);
	}

	@Override
	public void setSeat(int seat) {
		super.setSeat(seat);
	}

	@Override
	public void onStateChanged(int playing, boolean turn) {
		super.onStateChanged(playing, turn);

		showCard(this.hand, playing, true, turn, false);
	}

	@Override
	public void applyPlayerInfo(ActorEvent info) {
		super.applyPlayerInfo(info);
		if (statusIcon != null) {
			statusIcon.setVisible(false);
		}
	}

	@Override
	protected void createHand() {
		if(this.seat==0){
			// The seat 0 and other-seat hands differ only in the third constructor argument; both
			// are scaled to 1.18.
			hand = new ChoiceGroup(0, 110, false, 2, false,false, table.levelContext.game);
			hand.setScale(1.18f);
		}else{
			hand = new ChoiceGroup(0,110,true,2, false,false, table.levelContext.game);
			hand.setScale(1.18f);
		}
	}

	@Override
	public void setActionState(int action) {

		// The clear runs on a later frame, after this method returns, while the repositioning
		// below takes effect at once.
		Gdx.app.postRunnable(new ClearHintTask(this));
		statusIcon.setPosition(0, -25);
		// Actions 1 and 5 show the spinner and put GameState into waiting for seat 0; 0, 2, 3 and
		// 4 call onPlayerActive for seat 0; any other value only clears and moves the icon.
		switch (action) {
		case 0:
			if(this.seat==0){
				GameState.getInstance().onPlayerActive();
			}
			
			break;
		case 1:
			spinner.setVisible(true);
			if(this.seat==0){
				GameState.getInstance().onPlayerWaiting();
			}
			break;
		case 2:
			if(this.seat==0){
				GameState.getInstance().onPlayerActive();
			}							
			break;
		case 3:
			if(this.seat==0){
				GameState.getInstance().onPlayerActive();
			}	
			break;
		case 4:			
			if(this.seat==0){
				GameState.getInstance().onPlayerActive();
			}
			break;

		case 5:
			spinner.setVisible(true);
			if(this.seat==0){
				GameState.getInstance().onPlayerWaiting();
			}
			break;
		}
	}

	@Override
	public void setEffectVisible(boolean visible) {
		super.setEffectVisible(visible);
		
		if (statusIcon != null) {
			statusIcon.setVisible(false);
		}
		// The action icon and status icon are hidden whatever value of visible is passed.
		actionIcon.setVisible(false);
	}

	@Override
	public void clearSeat() {
		super.clearSeat();
		if (statusIcon != null) {
			statusIcon.setVisible(false);
		}
	}

	@Override
	public void onTimeout(int action) {
		super.onTimeout(action);

		// The range limits which row of comboGridRegions ShowHintTask will index, since the action
		// becomes its frame.
		if (action >= 0 && action <= 8) {
			
			Gdx.app.postRunnable(new ShowHintTask(this, action));
			
		}
	}

	@Override
	public void reset() {
		super.reset();
		if (statusIcon != null) {
			statusIcon.setVisible(false);
		}
	}

}
