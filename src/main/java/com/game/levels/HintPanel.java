/*
 * Player seat that adds a pulsing hand image and, for seat 0, a second hand group laid over the
 * first. createHand builds the groups and binds each item of the main hand to the matching item of
 * the second through ScoreClickListener; onInit then adds the second group and aligns it.
 * setActionState maps action codes to GameState and to checking or unchecking the whole hand.
 * Every call to it also schedules the spinner to hide 10 s later.
 */
package com.game.levels;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.app.ui.listener.GameAssets;
import com.d.a.game.ui.GameTable;
import com.game.app.games.listener.ScoreClickListener;
import com.d.a.ui.GameState;
import com.d.a.ui.PlayerSeat;

public class HintPanel extends PlayerSeat {
	
	public Image hand2;
	
	public HintPanel(int seat, GameTable table) {
		super(seat, table);
		// hand2 is a single image, separate from the hand card group, and it starts hidden.
		hand2 = new Image(GameAssets.getInstance().mainAtlas.findRegion("hand"));
		hand2.setOrigin(Align.center);
		hand2.setVisible(false);
		addActor(hand2);
		
		// pulsing hint hand centred on the panel
		hand2.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.5f), Actions.scaleTo(1f, 1f, 0.5f))));
		// Centring uses the panel's size at construction time; the position is not updated
		// afterwards.
		hand2.setPosition(getWidth()/2 - hand2.getWidth()/2, getHeight()/2 - hand2.getHeight()/2);
		
		hand2.setTouchable(Touchable.disabled);
	}

	@Override
	protected void onInit() {
		scoreLabel.setVisible(false);
		loseBadge.setVisible(false);
		
		// Only seat 0 has a secondaryHand. It is added here and takes hand's current position, so
		// the two groups overlap.
		switch(seat) {
		case 0:
			addActor(secondaryHand);
			scoreLabel.setVisible(false);
			loseBadge.setVisible(false);
			hand.configureLayout(0, 160, false);
			secondaryHand.configureLayout(0, 160, false);
			secondaryHand.setPosition(hand.getX(), hand.getY());
		break;
		default:
		break;
		}
	}

	@Override
	protected void createHand() {
		if(seat == 0) {
			hand = new com.chat.ui.ChoiceGroup(0, 160, false, 3, false, true, table.levelContext.game);
			secondaryHand = new com.chat.ui.ChoiceGroup(0, 160, false, 3, false, false, table.levelContext.game);
			secondaryHand.configureLayout(0, 160, false);
			// The loop reads secondaryHand.getItem(i) for every index of hand, so secondaryHand
			// must have at least as many items; both groups are built with the same size
			// arguments.
			for(int i=0;i<hand.getItemCount();i++) {
				hand.getItem(i).addListener(
						new ScoreClickListener(hand, hand.getItem(i), secondaryHand, secondaryHand.getItem(i), this));
			}
			hand.configureLayout(0, 160, false);
			hand.setScale(1.18f);
			secondaryHand.setScale(1.18f);
		} else {
			hand = new com.chat.ui.ChoiceGroup(0, 160, false, 3, false, false, table.levelContext.game);
			hand.configureLayout(0, 160, false);
		}
		hand.setScale(1.18f);
		hand.setPosition(-32, -45);
	}
	
	@Override
	public void setReady(boolean show) {
		readyIcon.setVisible(show);
		messageShown = show;
		// Example: setReady(true) shows the ready icon and calls showText(false, true, false, 0),
		// while setReady(false) only hides the icon and clears messageShown.
		if(show) {
			// showText runs only when showing; hiding leaves what it displayed.
			showText(!show, show, false, 0);
		}
	}
	
	@Override
	public void setActionState(int i) {
		// Codes 0, 2, 3 and 4 mark seat 0 active and check all hand items. Code 1 shows the
		// spinner, marks seat 0 waiting and unchecks them. Code 5 does the same as 1 but leaves
		// the checks as they are. Other codes reach only the spinner step.
		switch(i) {
		case 0:
			if(seat == 0) {
				GameState.getInstance().onPlayerActive();
			}
			hand.setAllChecked(true);
		break;
		case 1:
			spinner.setVisible(true);
			if(seat == 0) {
				GameState.getInstance().onPlayerWaiting();
			}
			hand.setAllChecked(false);
		break;
		case 2:
		case 3:
		case 4:
			if(seat == 0) {
				GameState.getInstance().onPlayerActive();
			}
			hand.setAllChecked(true);
		break;
		case 5:
			spinner.setVisible(true);
			if(seat == 0) {
				GameState.getInstance().onPlayerWaiting();
			}
		break;
		}
		
		// Every call, whatever the code, queues a hide of the spinner 10 s later. Earlier queued
		// hides are kept, so the first one to expire hides it.
		spinner.addAction(Actions.sequence(Actions.delay(10f), Actions.run(new HideOverlayTask(this))));
	}

}
