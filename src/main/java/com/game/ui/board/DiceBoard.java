/*
 * Draws a diamond image with four pegs at randomized corner offsets and a CountdownView marker
 * centered on it. update drives a horizontal shake and the marker's vertical lowering and raising,
 * each switched on by a start method and off by update itself. setPegCount colors the pegs red or
 * white, re-randomizes the corners and picks one of 24 peg orderings. Peg and marker positions are
 * stored relative to posX and posY, so setPosition and the shake carry them along.
 */
package com.game.ui.board;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.app.ui.listener.GameAssets;
import com.d.a.ui.GameState;

public class DiceBoard {

	float posX;
	float posY;

	/**
	 * Number of pegs drawn red, but it is applied only by setPegCount. Until that is called, all
	 * four pegs keep the white region set by the BoardPeg constructor.
	 */
	public int pegCount = 3;

	/**
	 * Corner offsets relative to the board origin. arrangePegs copies them into the pegs, so a
	 * later change to a corner only shows after the next arrangePegs call.
	 */
	Vector2 bottomLeft = new Vector2(0, 0);
	Vector2 bottomRight = new Vector2(0, 0);
	Vector2 topLeft = new Vector2(0, 0);
	Vector2 topRight = new Vector2(0, 0);

	public BettingTable game;

	TextureRegion whiteRegion;
	TextureRegion redRegion;
	TextureRegion diamondRegion;
	private float width;
	private float height;
	/**
	 * Shake length in seconds, compared against elapsed, which sums the frame deltas.
	 */
	private float duration;
	private float elapsed;
	/**
	 * True while the shake moves left, false while it moves right.
	 */
	private boolean bouncingBack = false;
	BoardPeg[] pegs;
	private boolean shaking = false;
	CountdownView marker;
	private boolean lowering = false;
	private boolean raising = false;

	public DiceBoard(BettingTable game) {

		this.game = game;

		whiteRegion = GameAssets.getInstance().mainAtlas.findRegion("trang1");
		redRegion = GameAssets.getInstance().mainAtlas.findRegion("do1");
		diamondRegion = GameAssets.getInstance().mainAtlas.findRegion("dia");

		// The board's size is the diamond image's size, and all centering of the marker and of the
		// collapsed pegs uses it.
		width = diamondRegion.getRegionWidth();
		height = diamondRegion.getRegionHeight();

		this.pegs = new BoardPeg[4];

		// Corners must be set before arrangePegs reads them, and whiteRegion must already be
		// loaded, because each BoardPeg constructor reads it.
		randomizeCorners();

		for(int i = 0; i < 4; i++) {
			pegs[i] = new BoardPeg(this);
		}

		// MathUtils.random(1, 24) includes both ends, and 24 = 4! covers every order of the four
		// corners.
		arrangePegs(MathUtils.random(1, 24));

		// The marker is centered on the board. posX and posY are still 0 here, so setPosition
		// recenters it later.
		marker = new CountdownView(this.game);

		marker.setPosition(getPosX() + 
				getWidth() / 2 - marker.getWidth() / 2, 
				getPosY() + getHeight() / 2 - marker.getHeight() / 2);
	}

	// Places the four pegs on the four corners in one of the 24 possible orders.
	private void arrangePegs(int pattern) {
		// Cases 1-6 put peg 0 at bottomLeft, 7-12 at bottomRight, 13-18 at topLeft and 19-24 at
		// topRight. The remaining three corners are permuted within each group. A value outside
		// 1..24 leaves all offsets unchanged.
		switch(pattern) {
		case 1:

			pegs[0].setOffset(bottomLeft.x, bottomLeft.y);
			pegs[1].setOffset(bottomRight.x, bottomRight.y);
			pegs[2].setOffset(topLeft.x, topLeft.y);
			pegs[3].setOffset(topRight.x, topRight.y);

			break;
		case 2:

			pegs[0].setOffset(bottomLeft.x, bottomLeft.y);
			pegs[1].setOffset(bottomRight.x, bottomRight.y);
			pegs[2].setOffset(topRight.x, topRight.y);
			pegs[3].setOffset(topLeft.x, topLeft.y);

			break;
		case 3:

			pegs[0].setOffset(bottomLeft.x, bottomLeft.y);
			pegs[1].setOffset(topLeft.x, topLeft.y);
			pegs[2].setOffset(bottomRight.x, bottomRight.y);
			pegs[3].setOffset(topRight.x, topRight.y);

			break;
		case 4:

			pegs[0].setOffset(bottomLeft.x, bottomLeft.y);
			pegs[1].setOffset(topLeft.x, topLeft.y);
			pegs[2].setOffset(topRight.x, topRight.y);
			pegs[3].setOffset(bottomRight.x, bottomRight.y);

			break;
		case 5:

			pegs[0].setOffset(bottomLeft.x, bottomLeft.y);
			pegs[1].setOffset(topRight.x, topRight.y);
			pegs[2].setOffset(bottomRight.x, bottomRight.y);
			pegs[3].setOffset(topLeft.x, topLeft.y);

			break;
		case 6:

			pegs[0].setOffset(bottomLeft.x, bottomLeft.y);
			pegs[1].setOffset(topRight.x, topRight.y);
			pegs[2].setOffset(topLeft.x, topLeft.y);
			pegs[3].setOffset(bottomRight.x, bottomRight.y);

			break;
		case 7:

			pegs[0].setOffset(bottomRight.x, bottomRight.y);
			pegs[1].setOffset(bottomLeft.x, bottomLeft.y);
			pegs[2].setOffset(topLeft.x, topLeft.y);
			pegs[3].setOffset(topRight.x, topRight.y);

			break;
		case 8:

			pegs[0].setOffset(bottomRight.x, bottomRight.y);
			pegs[1].setOffset(bottomLeft.x, bottomLeft.y);
			pegs[2].setOffset(topRight.x, topRight.y);
			pegs[3].setOffset(topLeft.x, topLeft.y);

			break;
		case 9:

			pegs[0].setOffset(bottomRight.x, bottomRight.y);
			pegs[1].setOffset(topLeft.x, topLeft.y);
			pegs[2].setOffset(bottomLeft.x, bottomLeft.y);
			pegs[3].setOffset(topRight.x, topRight.y);

			break;
		case 10:

			pegs[0].setOffset(bottomRight.x, bottomRight.y);
			pegs[1].setOffset(topLeft.x, topLeft.y);
			pegs[2].setOffset(topRight.x, topRight.y);
			pegs[3].setOffset(bottomLeft.x, bottomLeft.y);

			break;
		case 11:

			pegs[0].setOffset(bottomRight.x, bottomRight.y);
			pegs[1].setOffset(topRight.x, topRight.y);
			pegs[2].setOffset(topLeft.x, topLeft.y);
			pegs[3].setOffset(bottomLeft.x, bottomLeft.y);

			break;
		case 12:

			pegs[0].setOffset(bottomRight.x, bottomRight.y);
			pegs[1].setOffset(topRight.x, topRight.y);
			pegs[2].setOffset(bottomLeft.x, bottomLeft.y);
			pegs[3].setOffset(topLeft.x, topLeft.y);

			break;
		case 13:

			pegs[0].setOffset(topLeft.x, topLeft.y);
			pegs[1].setOffset(bottomLeft.x, bottomLeft.y);
			pegs[2].setOffset(bottomRight.x, bottomRight.y);
			pegs[3].setOffset(topRight.x, topRight.y);

			break;
		case 14:

			pegs[0].setOffset(topLeft.x, topLeft.y);
			pegs[1].setOffset(bottomLeft.x, bottomLeft.y);
			pegs[2].setOffset(topRight.x, topRight.y);
			pegs[3].setOffset(bottomRight.x, bottomRight.y);

			break;
		case 15:

			pegs[0].setOffset(topLeft.x, topLeft.y);
			pegs[1].setOffset(bottomRight.x, bottomRight.y);
			pegs[2].setOffset(topRight.x, topRight.y);
			pegs[3].setOffset(bottomLeft.x, bottomLeft.y);

			break;
		case 16:

			pegs[0].setOffset(topLeft.x, topLeft.y);
			pegs[1].setOffset(bottomRight.x, bottomRight.y);
			pegs[2].setOffset(bottomLeft.x, bottomLeft.y);
			pegs[3].setOffset(topRight.x, topRight.y);

			break;
		case 17:

			pegs[0].setOffset(topLeft.x, topLeft.y);
			pegs[1].setOffset(topRight.x, topRight.y);
			pegs[2].setOffset(bottomLeft.x, bottomLeft.y);
			pegs[3].setOffset(bottomRight.x, bottomRight.y);

			break;
		case 18:

			pegs[0].setOffset(topLeft.x, topLeft.y);
			pegs[1].setOffset(topRight.x, topRight.y);
			pegs[2].setOffset(bottomRight.x, bottomRight.y);
			pegs[3].setOffset(bottomLeft.x, bottomLeft.y);

			break;
		case 19:

			pegs[0].setOffset(topRight.x, topRight.y);
			pegs[1].setOffset(bottomLeft.x, bottomLeft.y);
			pegs[2].setOffset(bottomRight.x, bottomRight.y);
			pegs[3].setOffset(topLeft.x, topLeft.y);

			break;
		case 20:

			pegs[0].setOffset(topRight.x, topRight.y);
			pegs[1].setOffset(bottomLeft.x, bottomLeft.y);
			pegs[2].setOffset(topLeft.x, topLeft.y);
			pegs[3].setOffset(bottomRight.x, bottomRight.y);

			break;
		case 21:

			pegs[0].setOffset(topRight.x, topRight.y);
			pegs[1].setOffset(bottomRight.x, bottomRight.y);
			pegs[2].setOffset(bottomLeft.x, bottomLeft.y);
			pegs[3].setOffset(topLeft.x, topLeft.y);

			break;
		case 22:

			pegs[0].setOffset(topRight.x, topRight.y);
			pegs[1].setOffset(bottomRight.x, bottomRight.y);
			pegs[2].setOffset(topLeft.x, topLeft.y);
			pegs[3].setOffset(bottomLeft.x, bottomLeft.y);

			break;
		case 23:

			pegs[0].setOffset(topRight.x, topRight.y);
			pegs[1].setOffset(topLeft.x, topLeft.y);
			pegs[2].setOffset(bottomLeft.x, bottomLeft.y);
			pegs[3].setOffset(bottomRight.x, bottomRight.y);

			break;
		case 24:

			pegs[0].setOffset(topRight.x, topRight.y);
			pegs[1].setOffset(topLeft.x, topLeft.y);
			pegs[2].setOffset(bottomRight.x, bottomRight.y);
			pegs[3].setOffset(bottomLeft.x, bottomLeft.y);

			break;
		}
	}

	private void randomizeCorners() {

		// Left x (45..70) is always below right x (78..95), and bottom y (35..70) is always below
		// top y (77..90), so the four corners never swap sides. Example: bottomLeft might become
		// (52, 40) and topRight (90, 85).
		bottomLeft.set(MathUtils.random(45, 70), MathUtils.random(35, 70));
		bottomRight.set(MathUtils.random(78, 95), MathUtils.random(35, 70));
		topLeft.set(MathUtils.random(45, 70), MathUtils.random(77, 90));
		topRight.set(MathUtils.random(78, 95), MathUtils.random(77, 90));
	}

	public float getPosX() {
		return posX;
	}

	public void update(float delta) {

		// The board moves at 400 units per second around x = 400 - width/2. With a width of 200 it
		// moves right past 310, then left below 290, and repeats. In the frame that crosses 310,
		// the step right and the step back cancel.
		if (shaking) {

			elapsed += delta;

			if (!bouncingBack) {
				posX += 400 * delta;
			}

			if (posX > 400 - getWidth() / 2 + 10) {
				bouncingBack = true;
			}

			if (bouncingBack) 
				posX -= 400 * delta;

			if (posX < 400 - getWidth() / 2 - 10) {
				bouncingBack = false;
			}

			// When the shake ends, it stops vibration, pauses the shake sound and snaps the board
			// to x = 400 - width/2, so the next shake starts from there.
			if (elapsed > duration) {
				shaking = false;
				Gdx.input.cancelVibrate();
				elapsed = 0;
				GameState.getInstance().xocDiaSound.pause();
				posX = 400 - getWidth() / 2;
			}
		}

		// The marker's x follows the board every frame, with the same +1 that draw uses.
		marker.posX = posX + getWidth() / 2 - marker.getWidth() / 2 + 1;

		if (lowering) {

			// The marker descends at 400 units per second and is clamped at the board-centered y.
			// Once it lands, all four pegs are stacked at the board center until setPegCount
			// spreads them again.
			marker.posY -= 400 * delta;

			if (marker.posY < getPosY() + getHeight() / 2 - marker.getHeight() / 2) {
				marker.posY = getPosY() + getHeight() / 2 - marker.getHeight() / 2;
				lowering = false;
	
				for(int i = 0; i < 4; i++) {
					pegs[i].setOffset(getWidth() / 2, getHeight() / 2);
				}
			}
		}

		if (raising) {

			// The marker rises at 400 units per second and is clamped at y = 500. If both lowering
			// and raising are set, the two steps cancel until one of them clamps.
			marker.posY += 400 * delta;

			if (marker.posY > 500) {
				marker.posY = 500;
				raising = false;
			}
		}
	}

	/**
	 * Moving the board also recenters the marker, because the marker's position is absolute.
	 */
	public void setPosition(float posX, float posY) {
		this.posX = posX;
		this.posY = posY;

		marker.setPosition(getPosX() + 
				getWidth() / 2 - marker.getWidth() / 2, 
				getPosY() + getHeight() / 2 - marker.getHeight() / 2);
	}

	/**
	 * Values of 4 or more make every peg red, and 0 or less make every peg white. For example, 2
	 * makes pegs 0 and 1 red. The pegs then get fresh corners and a new random order.
	 */
	public void setPegCount(int pegCount) {
		this.pegCount = pegCount;

		randomizeCorners();

		for(int i = 0; i < 4; i++) {
			if (i < this.pegCount) {
				pegs[i].region = redRegion;
			} else {
				pegs[i].region = whiteRegion;
			}
		}

		arrangePegs(MathUtils.random(1, 24));
	}

	/**
	 * Drawn back to front: the diamond, then the pegs, then the marker on top.
	 */
	public void draw(Batch batch) {
		batch.draw(diamondRegion, posX, posY);
		pegs[0].draw(batch);
		pegs[1].draw(batch);
		pegs[2].draw(batch);
		pegs[3].draw(batch);
		marker.draw(batch,
				posX + getWidth() / 2 - marker.getWidth() / 2 + 1,
				posY + getHeight() / 2 - marker.getHeight() / 2);
	}

	public float getPosY() {
		return posY;
	}

	/**
	 * The shake lasts amount - 2 seconds, e.g. 5 gives 3 s. An amount of 2 or less ends it on the
	 * first update, after a single step.
	 */
	public void startShake(int amount) {
		this.duration = amount - 2;
		shaking = true;
		elapsed = 0;
	}

	public float getHeight() {
		return height;
	}

	public float getWidth() {
		return width;
	}

	/**
	 * Only sets a flag; update does the motion and clears it on arrival.
	 */
	public void startLowering() {
		lowering = true;
	}

	public void startRaising() {
		raising = true;
	}
}
