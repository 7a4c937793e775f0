/*
 * Moves one chip icon along a BezierCurve from point to point. Each update advances progress by
 * 1.5 per second, so a move takes about 0.67 s. At progress 1, update resets progress to 0 and
 * sets finished, but only for moves started by moveTo or moveToRandomPoint. init resets the move
 * state and picks the chip image; moveToTarget and moveToRandomPoint then need the seat that init
 * stored.
 */
package com.game.ui.board;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.app.ui.listener.GameAssets;
import com.d.a.ui.PlayerSeat;

public class Mover {

	private float drawX;
	private float drawY;
	private float progress;
	private boolean moving = false;
	private boolean stopOnArrival = false;
	public boolean finished = false;
	private int slotIndex = -1;
	private PlayerSeat source = null;
	public int regionIndex = -1;
	Vector2 target = null;
	private TextureRegion region = GameAssets.getInstance().chipIconRegions[0];
	private float regionWidth = region.getRegionWidth();
	private float regionHeight = region.getRegionHeight();

	private BezierCurve path;

	public Mover() {
		path = new BezierCurve(new Vector2[] {new Vector2(0, 0)});
	}

	public PlayerSeat getSource() {
		return source;
	}

	public void update(float delta) {

		if (moving) {
			// The double product is narrowed back to float by the compound assignment.
			progress += 1.5d * delta;

			path.update(progress);

			// The drawn position is read from the curve after each update, so draw shows the point
			// reached at the current progress.
			drawX = path.posX;
			drawY = path.posY;

			if (progress >= 1) {
				moving = false;
				progress = 0;

				if (stopOnArrival) {
					finished = true;
				}
			}
		}
	}

	public void draw(Batch batch) {
		batch.draw(region, drawX, drawY);
	}

	public void moveTo(Vector2 target) {

		progress = 0;

		path.setPoints(new Vector2[] {new Vector2(drawX, drawY),
				new Vector2(target.x, target.y)});

		moving = true;
		stopOnArrival = true;
	}

	public void moveBetween(Vector2 source, Vector2 target) {

		progress = 0;

		path.setPoints(new Vector2[] {new Vector2(source.x, source.y),
				new Vector2(target.x, target.y)});

		moving = true;
	}

	/**
	 * regionIndex must be a valid index into chipIconRegions. The width and height getters keep the
	 * size of chipIconRegions[0].
	 */
	public void init(PlayerSeat source, Vector2 start, int slotIndex, int regionIndex, BettingTable game) {

		this.progress = 0;
		this.slotIndex = slotIndex;
		this.moving = false;
		this.stopOnArrival = false;
		this.source = source;
		this.regionIndex = regionIndex;
		this.region = GameAssets.getInstance().chipIconRegions[this.regionIndex];
		this.target = start;
	}

	public float getRegionWidth() {
		return regionWidth;
	}

	public float getRegionHeight() {
		return regionHeight;
	}

	public void moveToTarget() {

		// The chip starts centered on the seat's point, offset by half the chip size, and ends at
		// the target stored by init.
		path.setPoints(new Vector2[] {new Vector2(source.getX() - getRegionWidth() / 2, source.getY() - getRegionHeight() / 2),
				new Vector2(target.x, target.y)});

		moving = true;
	}

	public void moveToRandomPoint() {

		progress = 0;

		// The end point is picked so the whole chip lies inside the seat's bounds with a 20-unit
		// margin, starting from where the chip is now.
		path.setPoints(new Vector2[] {new Vector2(drawX, drawY),
				new Vector2(MathUtils.random(source.getX() - source.getWidth() / 2 + 20, source.getX() + source.getWidth() / 2 - getRegionWidth() - 20),
						MathUtils.random(source.getY() - source.getHeight() / 2 + 20, source.getY() + source.getHeight() / 2 - getRegionHeight() - 20))});

		moving = true;
		stopOnArrival = true;
	}
}
