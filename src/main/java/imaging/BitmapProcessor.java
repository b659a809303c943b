/*
 * Scans every pixel once to find the smallest and largest x and y with non-zero alpha. It then
 * crops to that box and copies the result as a mutable ARGB_8888 bitmap.
 */
package imaging;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Trims a cut-out to the box of its non-transparent pixels, as a mutable bitmap.
 */
public class BitmapProcessor {

    public static Bitmap process(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Starts with an empty box, left past the right edge and right at -1, so the first visible
        // pixel sets all four sides.
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (Color.alpha(pixels[y * width + x]) != 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        // right stays -1 only when every pixel is fully transparent; the whole image is then
        // copied uncropped.
        if (right < 0) {
            return bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        // The bounds are inclusive, hence the +1: visible pixels at x 3 through 7 give a width of
        // 5.
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1).copy(Bitmap.Config.ARGB_8888, true);
    }
}
