/*
 * Holds a drawable with a transform matrix that places it on a canvas; subclasses must set
 * drawable before any size, draw or hit test is used. The size is the drawable's intrinsic size.
 * draw, the corner and bounds mapping, and contains all use the same matrix.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class Sticker {
    protected final Matrix matrix = new Matrix();
    protected Drawable drawable;

    public Matrix getMatrix() {
        return matrix;
    }

    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        // save and restore keep the sticker's matrix from affecting later drawing on the canvas.
        canvas.restore();
    }

    public float[] getMappedCorners() {
        // The corners run clockwise from top-left as x,y pairs: a 100x50 sticker scaled by 2 maps
        // to 0,0 200,0 200,100 0,100.
        float[] corners = {0, 0, getWidth(), 0, getWidth(), getHeight(), 0, getHeight()};
        matrix.mapPoints(corners);
        return corners;
    }

    public RectF getMappedBounds() {
        RectF bounds = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(bounds);
        return bounds;
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        float[] point = {x, y};
        // A matrix with zero scale cannot be inverted, so such a sticker never reports a hit.
        if (!matrix.invert(inverse)) {
            return false;
        }
        inverse.mapPoints(point);
        // Points on the edges count as inside.
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getWidth() && point[1] <= getHeight();
    }
}
