/*
 * Draws one peg image at its board's current position plus its own offset, so the peg moves with
 * the board. It starts with the board's white region.
 */
package com.game.ui.board;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

class BoardPeg {

	float offsetX;
	float offsetY;
	final DiceBoard board;
	TextureRegion region;

	public BoardPeg(DiceBoard board) {
		this.board = board;
		this.region = this.board.whiteRegion;
	}

	public void setOffset(float offsetX, float offsetY) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	public void draw(Batch batch) {
		batch.draw(region, board.posX + offsetX, board.posY + offsetY);
	}
}
