/*
 * Player seat laid out for a 10-card hand, plus an overlay image that pulses while visible. onInit
 * places the hand per seat and gives each seat 0 card a SelectSpanListener, which needs a
 * SamTableScreen table. updateCards sorts ids like GridLevel but only toggles the score label.
 * showCards and playTurn post tasks (ReturnTilesAndFlipTask, ClearLabelTask, ShowCountTask,
 * ShowCountAndHideTask, ShowHandTask) that update the hand, label and overlay on a later frame.
 */
package com.game.levels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.app.ui.listener.GameAssets;
import com.chat.ui.Card;
import com.chat.ui.ChoiceGroup;
import com.d.a.game.ui.GameTable;
import com.game.app.games.listener.SelectSpanListener;
import com.d.a.m.samtable.SamTableScreen;
import com.d.a.ui.GameState;
import com.d.a.ui.PlayerSeat;

public class ImageLevel extends PlayerSeat {
	public Image overlayImage = new Image(
			GameAssets.getInstance().mainAtlas.findRegion("baos"));

	public ImageLevel(int seat, GameTable game) {
		super(seat, game);
		addActor(overlayImage);
		// The overlay takes the hand's position at construction; the moves in onInit do not carry
		// it along.
		overlayImage.setPosition(this.hand.getX() - 10, this.hand.getY());
		overlayImage.setOrigin(Align.center);
		// Each cycle lasts 0.4 seconds: 0.2 seconds to scale 1.0, then 0.2 seconds to 1.2.
		overlayImage.addAction(Actions.forever(Actions.sequence(
				Actions.scaleTo(1.0f, 1.0f, 0.2f), Actions.scaleTo(1.2f, 1.2f, 0.2f))));
		overlayImage.setVisible(false);
	}

	// Selection sort: by column first, then by row within the same column.
	public static int[] sortByPosition(int[] input) {
		// The sort is in place, as in GridLevel: {14, 1, 13} becomes {13, 1, 14}, and the caller's
		// array is changed.
		int[] arr2 = input;
		int n1 = arr2.length;
		for (int i = 0; i < n1 - 1; i++) {
			int index = i;
			for (int j = i + 1; j < n1; j++) {
				if (ImageLevel.toRowCol(arr2[j])[1] < ImageLevel.toRowCol(arr2[index])[1])
					index = j;
				else if (ImageLevel.toRowCol(arr2[j])[0] < ImageLevel.toRowCol(arr2[index])[0]
						&& ImageLevel.toRowCol(arr2[j])[1] == ImageLevel.toRowCol(arr2[index])[1])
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
		// Example: id 40 gives {3, 1}.
		int col = cardId % 13;
		int row = cardId / 13;
		return new int[] { row, col };
	}

	@Override
	protected void onInit() {
		super.onInit();
		switch (seat) {
		case 0:
			// The int cast applies before doubling, so any fraction of screenOffsetX is dropped.
			this.hand.configureLayout(0,
					(int) GameState.screenOffsetX * 2 + 685, false);
			this.hand.setPosition(
					avatarFrame.getWidth() / 2 + Card.getCardWidth() * 10 / 2.0f
							+ GameState.screenOffsetX + 10,
					-Card.getCardWidth() + 50);

			for (int i = 0; i < this.hand.getItemCount(); i++) {
				this.hand.getItem(i).addListener(
						new SelectSpanListener(this, (SamTableScreen) this.table,
								this.hand, this.hand.getItem(i)));
			}
			this.scoreLabel.setVisible(false);
			this.loseBadge.setVisible(false);
			break;
		case 1:
			this.hand.configureLayout(2, 226, false);
			this.hand.setPosition(-avatarFrame.getWidth() / 2
					- Card.getCardWidth() * 4.0f / 3+10,
					-Card.getCardWidth() / 2.0f - 15);
			break;
		case 2:
			this.hand.configureLayout(1, 226, false);
			this.hand.setPosition(avatarFrame.getWidth() / 2
					+ Card.getCardWidth() / 3.0f-10, -Card.getCardWidth() / 2.0f - 15);
			break;
		case 3:
			this.hand.configureLayout(1, 226, false);
			this.hand.setPosition(avatarFrame.getWidth() / 2
					+ Card.getCardWidth() / 3.0f - 9
					, -Card.getCardWidth() / 2.0f - 15);
			break;
		}
	}

	@Override
	public void showCards(int cards[]) {
		if (cards.length != 0) {
			Gdx.app.postRunnable(new ReturnTilesAndFlipTask(this, cards));
		}
	}

	@Override
	public void updateCards(int cards[], boolean facing, boolean selected, boolean turn) {		
		// The lose badge is not touched here, unlike in GridLevel.
		if (facing) {
			this.scoreLabel.setVisible(false);			
		} else {
			if (!selected) {
				this.scoreLabel.setVisible(false);			
			} else {
				this.scoreLabel.setVisible(true);
				this.scoreLabel.setText(cards.length + "");
			}
		}
		hand.animateSelection(ImageLevel.sortByPosition(cards), facing, selected,
				turn);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
	}

	@Override
	protected void createHand() {
		// The seat 0 hand differs in the third argument (false) and the sixth (true).
		if (this.seat == 0) {
			hand = new ChoiceGroup(1, 550, false, 10, false, true,
					table.levelContext.game);
		} else {
			hand = new ChoiceGroup(1, 550, true, 10, false, false,
					table.levelContext.game);
		}
	}

	@Override
	public void playTurn(int cards) {
		// Zero clears the selection now and posts ClearLabelTask. Counts above 1 post
		// ShowCountTask, and any other nonzero count, including negatives, posts
		// ShowCountAndHideTask. Example: cards = 1 posts ShowCountAndHideTask and then
		// ShowHandTask, which run in that order.
		if (cards == 0) {
			hand.clearSelection();
			Gdx.app.postRunnable(new ClearLabelTask(this));

		} else {
			if (cards > 1) {
				Gdx.app.postRunnable(new ShowCountTask(this, cards));
			} else {
				Gdx.app.postRunnable(new ShowCountAndHideTask(this, cards));
			}
		}

		if (cards == 1) {
			Gdx.app.postRunnable(new ShowHandTask(this));
		}
	}

	@Override
	public void clearSeat() {
		super.clearSeat();
		// The overlay is hidden too, since PlayerSeat.clearSeat does not know about it.
		overlayImage.setVisible(false);
	}
}
