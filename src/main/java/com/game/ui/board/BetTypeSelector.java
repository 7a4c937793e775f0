/*
 * Builds a horizontal row of the four bet-type zones, each given its index 1 to 4 so BetTypeZone
 * draws the matching chip pattern and multiplier. selectType decides which zone shows its spinning
 * highlight.
 */
package com.game.ui.board;

import com.badlogic.gdx.scenes.scene2d.Group;

public class BetTypeSelector extends Group {

	BettingTable game;
	public BetTypeZone typeOne;
	public BetTypeZone typeTwo;
	public BetTypeZone typeThree;
	public BetTypeZone typeFour;

	public BetTypeSelector(BettingTable game) {
		this.game = game;

		this.typeOne = new BetTypeOneButton(this, 1, game);
		addActor(this.typeOne);

		this.typeTwo = new BetTypeTwoButton(this, 2, game);
		addActor(this.typeTwo);
		// Each zone is placed 20 units right of the previous one's right edge; with 100-wide zones
		// that gives x = 0, 120, 240, 360.
		typeTwo.setPosition(typeOne.getX() + typeOne.getWidth() + 20, 0);

		this.typeThree = new BetTypeThreeButton(this, 3, game);
		addActor(this.typeThree);
		typeThree.setPosition(typeTwo.getX() + typeTwo.getWidth() + 20, 0);

		this.typeFour = new BetTypeFourButton(this, 4, game);
		addActor(this.typeFour);
		typeFour.setPosition(typeThree.getX() + typeThree.getWidth() + 20, 0);

		// The width assumes all zones share typeOne's width: four widths plus three 20-unit gaps,
		// e.g. 4 * 100 + 60 = 460.
		setSize(typeOne.getWidth() * 4.0F + 60.0F, typeOne.getHeight());
	}

	// 0 clears every highlight, 1..4 highlights only that zone
	public void selectType(int index) {
		// An index outside 0..4 matches no case and leaves every highlight as it was.
		switch (index) {
		case 0:
			typeOne.setHighlighted(false);
			typeTwo.setHighlighted(false);
			typeThree.setHighlighted(false);
			typeFour.setHighlighted(false);
			break;
		case 1:
			typeOne.setHighlighted(true);
			typeTwo.setHighlighted(false);
			typeThree.setHighlighted(false);
			typeFour.setHighlighted(false);
			break;
		case 2:
			typeOne.setHighlighted(false);
			typeTwo.setHighlighted(true);
			typeThree.setHighlighted(false);
			typeFour.setHighlighted(false);
			break;
		case 3:
			typeOne.setHighlighted(false);
			typeTwo.setHighlighted(false);
			typeThree.setHighlighted(true);
			typeFour.setHighlighted(false);
			break;
		case 4:
			typeOne.setHighlighted(false);
			typeTwo.setHighlighted(false);
			typeThree.setHighlighted(false);
			typeFour.setHighlighted(true);
			break;
		}
	}
}
