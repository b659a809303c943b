/*
 * Wraps a Drawable as a sticker and passes alpha on to it. setColor tints it with SRC_IN, so the
 * colour replaces the art's colours while keeping its transparency.
 */
package sticker;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    // A fully transparent colour gives back the original art.
    public void setColor(int color) {
        drawable.setColorFilter(Color.alpha(color) == 0 ? null : new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }
}
