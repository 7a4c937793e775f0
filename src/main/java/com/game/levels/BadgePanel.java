/*
 * Player seat that adds a status icon for badge images and reports action codes to the shared
 * GameState. A timeout code from 0 to 8 posts BadgeAnimTask, which shows the icon and later hides
 * it through HideBadgeTask; setActionState posts ClearBadgeTask to stop that animation. Several
 * overrides run the base behaviour first, then hide the icon after checking it for null. In this
 * class only seat 0's hand items get a ChoiceClickListener.
 */
package com.game.levels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.app.ui.listener.GameAssets;
import com.d.a.game.ActorEvent;
import com.d.a.game.ui.GameTable;
import com.game.app.games.listener.ChoiceClickListener;
import com.d.a.m.samtable.XitoTable;
import com.d.a.ui.GameState;
import com.d.a.ui.PlayerSeat;

public class BadgePanel extends PlayerSeat {
	
	public BadgePanel(int seat, GameTable table) {
		super(seat, table);
		// The icon starts with the first region of the first row. It stays hidden and ignores
		// touches until a badge is shown.
		statusIcon = new Image(GameAssets.getInstance().comboGridRegions[0][0]);
		statusIcon.setTouchable(Touchable.disabled);
		statusIcon.setVisible(false);
		addActor(statusIcon);
	}

	@Override
	protected void onInit() {
		super.onInit();
		scoreLabel.setVisible(false);
		loseBadge.setVisible(false);
		hand.configureLayout(0, 130, false);
		hand.setPosition(-32, -45);
	}

	@Override
	public void onStateChanged(int i, boolean checked) {
		super.onStateChanged(i, checked);
		// Each state change also passes card index i and the new checked flag to showCard for this
		// seat's hand.
		showCard(hand, i, true, checked, false);
	}

	@Override
	public void applyPlayerInfo(ActorEvent info) {
		super.applyPlayerInfo(info);
		// statusIcon may still be null if the base constructor calls these overrides before it is
		// assigned.
		if(statusIcon != null)
			statusIcon.setVisible(false);
	}

	@Override
	protected void createHand() {
		if(seat == 0) {
			// Each item of seat 0's hand gets a listener bound to this panel, to the table cast to
			// XitoTable, and to the item itself. The cast throws ClassCastException if the table
			// is of another type.
			hand = new com.chat.ui.ChoiceGroup(1, 200, false, 5, false, true, table.levelContext.game);
			for(int i=0;i<hand.getItemCount();i++) {
				hand.getItem(i).addListener(
						new ChoiceClickListener(this, (XitoTable)table, hand, hand.getItem(i)));
			}
		} else {
			hand = new com.chat.ui.ChoiceGroup(1, 150, false, 5, false, false, table.levelContext.game);
		}
		hand.setScale(1.18f);
	}
	
	@Override
	public void setActionState(int i) {
		// The action clear is posted, so it runs on a later frame, after the position below has
		// already been set.
		Gdx.app.postRunnable(new ClearBadgeTask(this));
		statusIcon.setPosition(0, -25);
		// Codes 0, 2, 3 and 4 mark seat 0 active; codes 1 and 5 show the spinner and mark seat 0
		// waiting; any other code changes only the icon. Example: code 5 on seat 2 shows that
		// seat's spinner but leaves GameState untouched.
		switch(i) {
		case 0:
			if(seat == 0) {
				GameState.getInstance().onPlayerActive();
			}
		break;
		case 1:
			spinner.setVisible(true);
			if(seat == 0) {
				GameState.getInstance().onPlayerWaiting();
			}
		break;
		case 2:
			if(seat == 0) {
				GameState.getInstance().onPlayerActive();
			}
		break;
		case 3:
			if(seat == 0) {
				GameState.getInstance().onPlayerActive();
			}
		break;
		case 4:
			if(seat == 0) {
				GameState.getInstance().onPlayerActive();
			}
		break;
		case 5:
			spinner.setVisible(true);
			if(seat == 0) {
				GameState.getInstance().onPlayerWaiting();
			}
		break;
		default:
		break;
		}
	}
	
	@Override
	public void setEffectVisible(boolean show) {
		super.setEffectVisible(show);
		if(statusIcon != null)
			statusIcon.setVisible(false);
		actionIcon.setVisible(false);
	}

	@Override
	public void clearSeat() {
		super.clearSeat();
		if(statusIcon != null)
			statusIcon.setVisible(false);
	}

	@Override
	public void onTimeout(int i) {
		super.onTimeout(i);
		// Only codes 0 to 8 animate a badge, and the code selects the row of comboGridRegions.
		// Example: -1 or 9 runs only the base timeout.
		if(i < 0 || i > 8) {} else {
			Gdx.app.postRunnable(new BadgeAnimTask(this, i));
		}
	}

	@Override
	public void reset() {
		super.reset();
		if(statusIcon != null)
			statusIcon.setVisible(false);
	}

}
