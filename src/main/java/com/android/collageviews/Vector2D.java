/*
 * Gives PointF an angle measure: angleBetween first scales both arguments in place to unit length,
 * then returns the heading of b minus that of a in degrees, between -360 and 360.
 */
package com.android.collageviews;

import android.annotation.SuppressLint;
import android.graphics.PointF;

@SuppressLint("ParcelCreator")
public class Vector2D extends PointF {

    public static float angleBetween(Vector2D a, Vector2D b) {
        a.normalize();
        b.normalize();
        double angle1 = Math.atan2(a.y, a.x);
        double angle2 = Math.atan2(b.y, b.x);
        return (float) (360.0 * (angle2 - angle1) / (2.0 * Math.PI));
    }

    private void normalize() {
        float l = (float) (Math.sqrt(x * x + y * y));
        x /= l;
        y /= l;
    }
}
