/*
 * Shared drawing constants: boxed levels, step values, text sizes and alphas, plus shared PointF,
 * ColorFilter, Typeface and Bitmap objects. Interface fields are implicitly public static final,
 * but final only fixes the reference, so each PointF is a single mutable instance shared by every
 * user. The boxed values are not compile-time constants, so reading any of them initializes the
 * interface. That initialization also creates the one-pixel ALPHA_8 bitmap.
 */
package ui.drawing;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface DrawingConstants {
    Integer LEVEL_ONE = Integer.valueOf(1);

    Integer LEVEL_TWO = Integer.valueOf(2);
    Integer LEVEL_THREE = Integer.valueOf(3);
    Integer LEVEL_FOUR = Integer.valueOf(4);
    Integer LEVEL_FIVE = Integer.valueOf(5);
    PointF originPoint = new PointF();
    PointF startPoint = new PointF();
    Float TEXT_SIZE_SMALL = 15.0F;
    Float TEXT_SIZE_MEDIUM = 16.0F;
    Float TEXT_SIZE_LARGE = 17.0F;
    PointF touchPoint = new PointF();
    PointF endPoint = new PointF();
    Float ZERO_ALPHA = Float.valueOf(0.0F);
    PointF centerPoint = new PointF();
    PointF helper = new PointF();
    Float FULL_ALPHA = Float.valueOf(1.0F);
    /**
     * MIN_ALPHA and INITIAL_ALPHA are the same Float object as ZERO_ALPHA, with value 0.
     */
    Float MIN_ALPHA = ZERO_ALPHA;
    Float INITIAL_ALPHA = MIN_ALPHA;
    Float STEP_TWO = Float.valueOf(2.0F);
    Float STEP_THREE = Float.valueOf(3.0F);
    Float STEP_FOUR = Float.valueOf(4.0F);
    Float STEP_FIVE = Float.valueOf(5.0F);
    Float STEP_SIX = Float.valueOf(6.0F);
    Float STEP_SEVEN = Float.valueOf(7.0F);
    Float STEP_EIGHT = Float.valueOf(8.0F);
    Float STEP_NINE = Float.valueOf(9.0F);
    Float STEP_TEN = Float.valueOf(10.0F);
    Float STEP_ELEVEN = Float.valueOf(11.0F);
    Float STEP_TWELVE = Float.valueOf(12.0F);
    Float STEP_TWELVE_POINT_ONE = Float.valueOf(12.1F);
    Float STEP_THIRTEEN = Float.valueOf(13.0F);
    Float STEP_FOURTEEN = Float.valueOf(14.0F);
    /**
     * Aliases: default size 15, header 16, title 17.
     */
    Float DEFAULT_TEXT_SIZE = TEXT_SIZE_SMALL;
    Float HEADER_TEXT_SIZE = TEXT_SIZE_MEDIUM;
    Float TITLE_TEXT_SIZE = TEXT_SIZE_LARGE;
    Float LARGE_TEXT_SIZE = Float.valueOf(18.0F);
    ColorFilter overlayFilter = new ColorFilter();
    Integer[] EMPTY_INTEGERS = new Integer[0];
    Typeface defaultTypeface = Typeface.DEFAULT;
    Bitmap placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);

    CharSequence dynamicText = createDynamicText();

    static CharSequence createDynamicText()
    {
        return "dynamic_text";
    }
}
