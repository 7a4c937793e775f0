package com.game.ui.board;

import com.badlogic.gdx.math.Vector2;

/**
 * Bezier curve of any degree. The degree is always the number of control points minus one.
 */
public class BezierCurve {

    private Vector2 delta = new Vector2();
    public float posX;
    public float posY;
    private Vector2[] controlPoints;
    private Vector2 lastPos = new Vector2();
    private float[] binomials;
    private int degree;

    public BezierCurve(Vector2[] controlPoints) {
        this.controlPoints = controlPoints;
        this.degree = controlPoints.length - 1;
        // Coefficients are precomputed. For example, four points give degree 3 and coefficients 1,
        // 3, 3, 1. setPoints must recompute them.
        this.binomials = this.binomialCoefficients(this.degree);
    }

    private float[] binomialCoefficients(int n) {
        float[] temp = new float[n + 1];
        int k = 0;

        while(k <= n) {
            temp[k] = Combinatorics.combinations(n, k);
            ++k;
        }

        return temp;
    }

    // Evaluates the curve in Bernstein form at parameter t
    public void update(float t) {
        // The old position is kept first, so delta holds the movement since the previous update.
        this.lastPos.set(this.posX, this.posY);
        float dx = 0.0F;
        float dy = 0.0F;
        int i = 0;

        // t = 0 yields the first point and t = 1 the last. An empty point array skips the loop and
        // yields (0, 0).
        for(int k = this.degree; i <= k; ++i) {
            float b = this.binomials[i];
            dx = (float)((double)dx + (double)b * Math.pow((double)(1.0F - t), (double)(k - i)) * Math.pow((double)t, (double)i) * (double)this.controlPoints[i].x);
            dy = (float)((double)dy + (double)b * Math.pow((double)(1.0F - t), (double)(k - i)) * Math.pow((double)t, (double)i) * (double)this.controlPoints[i].y);
        }

        this.posX = dx;
        this.posY = dy;
        this.delta.set(this.posX, this.posY).sub(this.lastPos);
    }

    public void setPoints(Vector2[] controlPoints) {
        this.controlPoints = controlPoints;
        this.degree = controlPoints.length - 1;
        this.binomials = this.binomialCoefficients(this.degree);
    }
}
