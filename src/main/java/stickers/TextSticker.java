/*
 * A sticker that lays text out with StaticLayout inside its drawable's size and draws it
 * vertically centred over the drawable. Sizes are stored in pixels, converted from sp with the
 * context's display metrics. Colour, alpha and shadow changes show at the next draw, because the
 * layout draws with the same paint. Text, alignment, typeface and size limits take effect only
 * when resizeText rebuilds the layout, so a drawable must be set and resizeText called before draw
 * shows any text.
 */
package stickers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import sticker.Sticker;

public class TextSticker extends Sticker {
    private final Context context;
    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private String text = "";
    private float maxTextSize;
    private float minTextSize;
    private StaticLayout layout;

    public TextSticker(Context context) {
        this.context = context;
        // The defaults are 32 sp and 6 sp, held in pixels.
        maxTextSize = spToPx(32);
        minTextSize = spToPx(6);
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int color) {
        textPaint.setShader(null);
        textPaint.setColor(color);
    }

    public void setGradientColors(int startColor, int endColor) {
        // The gradient spans the sticker's width from x 0, so it needs a drawable first and does
        // not follow later size changes; setTextColor removes it.
        textPaint.setShader(new LinearGradient(0, 0, getWidth(), 0, startColor, endColor, Shader.TileMode.CLAMP));
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    public void setShadowLayer(float radius, float dx, float dy, int color) {
        textPaint.setShadowLayer(radius, dx, dy, color);
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
    }

    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
    }

    public void setMaxTextSize(float sizeSp) {
        maxTextSize = spToPx(sizeSp);
    }

    public void setMinTextSize(float sizeSp) {
        minTextSize = spToPx(sizeSp);
    }

    // Lays the text out at the largest size, down to the minimum, whose height fits the bounds.
    public void resizeText() {
        float size = maxTextSize;
        layout = buildLayout(size);
        // Steps down 1 px per try and never goes below minTextSize: with a maximum of 64 px, a
        // minimum of 12 px and text that fits at 40 px, 25 layouts are built. At the minimum size
        // the text may still overflow.
        while (layout.getHeight() > getHeight() && size > minTextSize) {
            size = Math.max(minTextSize, size - 1);
            layout = buildLayout(size);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Paints the drawable first, with the same matrix, as the background of the text.
        super.draw(canvas);
        if (layout == null) {
            return;
        }
        canvas.save();
        canvas.concat(matrix);
        // Centres the text block vertically; text taller than the sticker gets a negative offset
        // and spills past the top and bottom.
        canvas.translate(0, (getHeight() - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restore();
    }

    private StaticLayout buildLayout(float size) {
        textPaint.setTextSize(size);
        // The layout width is the drawable's width, so lines wrap at the sticker's edge. Setting
        // the size here changes the paint that draw also uses.
        return StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, getWidth()).setAlignment(alignment).build();
    }

    private float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
