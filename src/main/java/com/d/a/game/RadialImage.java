/*
 * Draws its texture region clipped to a pie-shaped polygon whose missing wedge sweeps clockwise
 * from twelve o'clock as progress rises. setProgress casts a ray from the centre at the progress
 * angle, finds where it leaves the rectangle and builds the polygon from the corners kept. draw
 * then renders that polygon through a separate PolygonSpriteBatch instead of the inherited image
 * drawing.
 */
package com.d.a.game;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.PolygonRegion;
import com.badlogic.gdx.graphics.g2d.PolygonSprite;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.EarClippingTriangulator;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.ShortArray;

/**
 * Image drawn as a radial progress polygon
 * 
 */
public class RadialImage extends Image {
	float[] polygon;
	Edge edge;
	TextureRegion region;
	PolygonSpriteBatch batch;
	/**
	 * Fixed at construction from the image size, in local coordinates with the origin at
	 * bottom-left.
	 */
	Vector2 center;
	Vector2 topCenter;
	Vector2 topLeft;
	Vector2 bottomLeft;
	Vector2 bottomRight;
	Vector2 topRight;
	Vector2 pivot;

	public RadialImage(TextureRegion region, PolygonSpriteBatch ps) {
		super(region);
		setOrigin(getWidth() / 2, getHeight() / 2);
		this.region = region;
		this.batch = ps;
		center = new Vector2(getWidth() / 2, getHeight() / 2);
		topCenter = new Vector2(getWidth() / 2, getHeight());
		topLeft = new Vector2(0, getHeight());
		bottomLeft = new Vector2(0, 0);
		bottomRight = new Vector2(getWidth(), 0);
		topRight = new Vector2(getWidth(), getHeight());
		pivot = new Vector2(getWidth() / 2, getHeight() / 2);
		setProgress(0);
	}

	/**
	 * Tests top, bottom, left, then right, so a ray through a corner counts as the first side
	 * tested. It sets edge as a side effect, which setProgress reads next, and returns null with
	 * NONE when no side is crossed.
	 */
	private Vector2 intersectEdge(Vector2 point) {
		Vector2 result = new Vector2();
		if (Intersector.intersectSegments(topLeft, topRight, center, point,
				result)) // find top intersect
			edge = Edge.TOP;
		else if (Intersector.intersectSegments(bottomLeft, bottomRight, center,
				point, result))
			edge = Edge.BOTTOM;
		else if (Intersector.intersectSegments(topLeft, bottomLeft, center,
				point, result))
			edge = Edge.LEFT;
		else if (Intersector.intersectSegments(topRight, bottomRight, center,
				point, result))
			edge = Edge.RIGHT;

		else {// point inside
			edge = Edge.NONE;
			result = null;
		}
		return result;
	}

	public void setProgress(float percent) {

		// Progress 0 points straight up and each percent turns 3.6° clockwise; 25 gives 0°,
		// pointing right.
		float angle = toRadians(90) - toRadians(360 * percent / 100); // angle from progress

		// The longest side exceeds half the diagonal, so the ray always leaves the rectangle
		// unless the image has no size.
		float bigLength = (getWidth() > getHeight() ? getWidth() : getHeight()) * 1; // point far enough to cross the border

		float dx = (float) (bigLength * Math.cos(angle)); // X-comp
		float dy = (float) (bigLength * Math.sin(angle)); // Y-comp

		Vector2 point = intersectEdge(new Vector2(dx + center.x, dy + center.y)); // crossing of that ray with the rectangle

		// E.g. at 25 the ray meets the right edge at mid-height, and the polygon keeps three
		// quarters, from top-center counterclockwise round to that point.
		if (edge == Edge.TOP) {
			// Right of middle on the top edge is the start of the sweep and keeps nearly
			// everything; left of middle is the end and leaves one triangle.
			if (point.x >= getWidth() / 2) {
				polygon = new float[] { center.x, center.y, topCenter.x,
						topCenter.y, topLeft.x, topLeft.y, bottomLeft.x,
						bottomLeft.y, bottomRight.x, bottomRight.y, topRight.x,
						topRight.y, point.x, point.y };
			} else {
				polygon = new float[] { center.x, center.y, topCenter.x,
						topCenter.y, point.x, point.y };
			}
		} else if (edge == Edge.BOTTOM) {
			polygon = new float[] { center.x, center.y, topCenter.x,
					topCenter.y, topLeft.x, topLeft.y, bottomLeft.x,
					bottomLeft.y, point.x, point.y };
		} else if (edge == Edge.LEFT) {
			polygon = new float[] { center.x, center.y, topCenter.x,
					topCenter.y, topLeft.x, topLeft.y, point.x, point.y };
		} else if (edge == Edge.RIGHT) {
			polygon = new float[] { center.x, center.y, topCenter.x,
					topCenter.y, topLeft.x, topLeft.y, bottomLeft.x,
					bottomLeft.y, bottomRight.x, bottomRight.y, point.x, point.y };
		} else {
			polygon = null;
		}

	}

	public void drawPolygon(Batch batch) {
		ShortArray triangles = new EarClippingTriangulator()
				.computeTriangles(polygon); // triangulates the polygon
		PolygonRegion region = new PolygonRegion(this.region, polygon,
				triangles.toArray()); // combines triangles and polygon
		PolygonSprite poly = new PolygonSprite(region); // polygon as sprite
		poly.setOrigin(this.getOriginX(), this.getOriginY()); // copies the Image's attributes
		// Adds only the parent's offset, so the image needs a parent here.
		poly.setPosition(
				this.getParent().getX() + this.getX(),
				this.getParent().getY() + this.getY());
		poly.setRotation(this.getRotation());

		poly.setColor(this.getColor());
		poly.setSize(this.getWidth(), this.getHeight());

		// drawn with the own polygon batch, using the caller's projection
		this.batch.begin();
		this.batch.setProjectionMatrix(batch.getProjectionMatrix());
		poly.draw(this.batch);
		this.batch.end();
	}

	float toRadians(float angdeg) {
		// Degrees times π/180; 90 gives about 1.5708.
		return 0.017453292F * angdeg;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (polygon != null) {
			// Ending the stage batch flushes its queued sprites first, which keeps draw order; it
			// is begun again for the actors drawn after this one.
			batch.end();

			drawPolygon(batch);

			batch.begin();

		}
	}
}
