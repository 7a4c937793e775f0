/*
 * Player seat laid out for a 13-card hand. onInit places the hand per seat and gives each seat 0
 * card a SelectRangeListener, which requires the table to be a TienLenTable. updateCards sorts ids
 * by column, then row, and shows the count only for selected face-down cards. showCards posts
 * ReturnTilesTask. setActionState has its own branch when all 13 cards are selected: it shows one
 * of two thangRegions images and schedules HideBannerTask and HideIndicatorTask after 10 seconds.
 */
package com.game.levels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.app.ui.listener.GameAssets;
import com.chat.ui.Card;
import com.d.a.game.ui.GameTable;
import com.game.app.games.listener.SelectRangeListener;
import com.d.a.m.samtable.TienLenTable;
import com.d.a.ui.GameState;
import com.d.a.ui.PlayerSeat;

public class GridLevel extends PlayerSeat {

	public GridLevel(int seat, GameTable game) {
		super(seat, game);
	}

	// Selection sort: by column first, then by row within the same column.
	public static int[] sortByPosition(int[] input) {
		// The sort works in place: arr2 aliases input, so the caller's array is reordered and also
		// returned. Example: {14, 1, 13} gives {2, 1, 0} as rows and {1, 1, 0} as columns, so it
		// becomes {13, 1, 14}. An empty or one-element array is returned unchanged.
		int[] arr2 = input;
		int n1 = arr2.length;
		for (int i = 0; i < n1 - 1; i++) {
			int index = i;
			for (int j = i + 1; j < n1; j++) {
				if (GridLevel.toRowCol(arr2[j])[1] < GridLevel.toRowCol(arr2[index])[1])
					index = j;
				else if (GridLevel.toRowCol(arr2[j])[0] < GridLevel.toRowCol(arr2[index])[0]
						&& GridLevel.toRowCol(arr2[j])[1] == GridLevel.toRowCol(arr2[index])[1])
					index = j;
			}
			int smallerNumber = arr2[index];
			arr2[index] = arr2[i];
			arr2[i] = smallerNumber;
		}

		return arr2;
	}

	// Splits a card id into {row, column} of a 13-column grid.
	public static int[] toRowCol(int cardId) {
		// Example: id 27 gives {2, 1}.
		int col = cardId % 13;
		int row = cardId / 13;
		return new int[] { row, col };
	}

	@Override
	protected void onInit() {
		super.onInit();
		switch (seat) {
		case 0:

			// The cast binds before the multiply, so a fractional screenOffsetX is truncated
			// before doubling.
			this.hand.configureLayout(0, (int) GameState.screenOffsetX * 2 + 695, false);
			this.hand.setPosition(

					avatarFrame.getWidth() / 2
							+ Card.getCardWidth() * 13 / 2.0f + GameState.screenOffsetX - 35,
					-Card.getCardWidth() + 50);
			for (int i = 0; i < this.hand.getItemCount(); i++) {
				// Listeners go only on items present now. The cast throws ClassCastException if
				// the table is not a TienLenTable.
				this.hand.getItem(i).addListener(new SelectRangeListener(this, (TienLenTable) this.table, this.hand, this.hand.getItem(i)));
			}

			this.scoreLabel.setVisible(false);
			this.loseBadge.setVisible(false);
			break;
		case 1:

			// Seat 1 uses layout mode 2 left of the avatar; seats 2 and 3 use mode 1 right of it
			// with identical offsets.
			this.hand.configureLayout(2, 226, false);
			this.hand.setPosition(-avatarFrame.getWidth() / 2
					- Card.getCardWidth() * 4.0f / 3+5,
					-Card.getCardWidth() / 2.0f - 15);
			break;
		case 2:

			this.hand.configureLayout(1, 226, false);
			this.hand.setPosition(avatarFrame.getWidth() / 2
					+ Card.getCardWidth() / 3.0f-5, -Card.getCardWidth() / 2.0f - 15);
			break;
		case 3:
			this.hand.configureLayout(1, 226, false);

			this.hand.setPosition(avatarFrame.getWidth() / 2
					+ Card.getCardWidth() / 3.0f-5,

					-Card.getCardWidth() / 2.0f - 15);
			break;
		}
	}

	@Override
	public void showCards(int cards[]) {
		// An empty array posts nothing and leaves the hand untouched.
		if (cards.length != 0) {
			Gdx.app.postRunnable(new ReturnTilesTask(this, cards));
		}
	}

	@Override
	public void updateCards(int cards[], boolean facing, boolean selected, boolean turn) {
		if (facing) {
			this.scoreLabel.setVisible(false);
			this.loseBadge.setVisible(false);

		} else {
			if (!selected) {
				this.scoreLabel.setVisible(false);
				this.loseBadge.setVisible(false);
			} else {
				this.scoreLabel.setVisible(true);
				this.loseBadge.setVisible(true);

				this.scoreLabel.setText(cards.length + "");
			}
		}
		// sortByPosition reorders the caller's cards array in place before it is animated.
		hand.animateSelection(GridLevel.sortByPosition(cards), facing, selected, turn);

	}

	@Override
	public void setActionState(int action) {
		// With all 13 selected, action 1 shows region [0][2] and the spinner, sets waiting for
		// seat 0 and unchecks all cards. Any other action shows [1][1], checks all cards and sets
		// active for seat 0.
		if(hand.getSelectedCount()==13){
			if(action==1){
				TextureRegionDrawable r1=new TextureRegionDrawable(GameAssets.getInstance().thangRegions[0][2]);
				actionIcon.setDrawable(r1);
				// The icon is sized to 70% of its region and centred on the seat origin.
				actionIcon.setSize(r1.getRegion().getRegionWidth()*0.7f,r1.getRegion().getRegionHeight()*0.7f);
				actionIcon.setOrigin(actionIcon.getWidth()/2,actionIcon.getHeight()/2);
				actionIcon.setPosition(-actionIcon.getWidth()/2, -actionIcon.getHeight()/2);
				actionIcon.setVisible(true);
				spinner.setVisible(true);
				if(seat==0){
					GameState.getInstance().onPlayerWaiting();
				}
				hand.setAllChecked(false);
			}else{
				TextureRegionDrawable r1=new TextureRegionDrawable(GameAssets.getInstance().thangRegions[1][1]);
				actionIcon.setDrawable(r1);
				actionIcon.setSize(r1.getRegion().getRegionWidth()*0.7f,r1.getRegion().getRegionHeight()*0.7f);
				actionIcon.setOrigin(actionIcon.getWidth()/2,actionIcon.getHeight()/2);
				actionIcon.setPosition(-actionIcon.getWidth()/2, -actionIcon.getHeight()/2);
				actionIcon.setVisible(true);
				hand.setAllChecked(true);
				if(seat==0){
					GameState.getInstance().onPlayerActive();
				}
			}	
			// Both icons hide 10 seconds later through scene2d actions, so they must still be on
			// an acting stage.
			spinner.addAction(Actions.sequence(Actions.delay(10),Actions.run(new HideBannerTask(this))));
			actionIcon.addAction(Actions.sequence(Actions.delay(10),Actions.run(new HideIndicatorTask(this))));
		}else{
			super.setActionState(action);
		}
			
		
		
	}

}
