/*
 * Draws a color palette and turns a touch into a color. initViews places a row of seven hue
 * gradients inside a colorMargin inset, and over it a column holding a white fade and a black
 * fade. onSizeChanged records the inset size, which the touch listener needs. Each touch is
 * clamped into the inset, getPixelColor recomputes the color at that point from the gradient
 * stops, currentColor takes it, and during press and drag the view background shows it.
 * dispatchDraw marks the touch point with two rings, and saved state carries the color and the
 * margin.
 */
package com.android.colorPickerPaletteBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class PaletteBar extends RelativeLayout {

    /**
     * Listener for the event of selecting a color.
     */
    public interface PaletteListener {
    }

    /**
     * HUE_GRADIENTS draws these stops. getPixelColor does not read them: it recomputes colors from
     * matching channel values, using roughly 127 where these use 128.
     */
    static final int COLOR_GRAY = Color.rgb(128, 128, 128);
    static final int COLOR_BROWN = Color.rgb(128, 64, 0);
    static final int COLOR_RED = Color.RED;
    static final int COLOR_YELLOW = Color.YELLOW;
    static final int COLOR_GREEN = Color.GREEN;
    static final int COLOR_CYAN = Color.CYAN;
    static final int COLOR_BLUE = Color.BLUE;
    static final int COLOR_MAGENTA = Color.MAGENTA;

    static final GradientDrawable.Orientation GRADIENT_ORIENTATION = GradientDrawable.Orientation.LEFT_RIGHT;
    /**
     * Static, so every PaletteBar shares these drawable instances. The seven strips go left to
     * right from gray through brown to magenta.
     */
    static final GradientDrawable[] HUE_GRADIENTS = {
            new GradientDrawable(GRADIENT_ORIENTATION, new int[]{COLOR_GRAY, COLOR_BROWN}),
            new GradientDrawable(GRADIENT_ORIENTATION, new int[]{COLOR_BROWN, COLOR_RED}),
            new GradientDrawable(GRADIENT_ORIENTATION, new int[]{COLOR_RED, COLOR_YELLOW}),
            new GradientDrawable(GRADIENT_ORIENTATION, new int[]{COLOR_YELLOW, COLOR_GREEN}),
            new GradientDrawable(GRADIENT_ORIENTATION, new int[]{COLOR_GREEN, COLOR_CYAN}),
            new GradientDrawable(GRADIENT_ORIENTATION, new int[]{COLOR_CYAN, COLOR_BLUE}),
            new GradientDrawable(GRADIENT_ORIENTATION, new int[]{COLOR_BLUE, COLOR_MAGENTA})};

    /**
     * The top half fades from white to transparent and the bottom half from black to transparent,
     * laid over the hue strips.
     */
    static final GradientDrawable[] SHADE_GRADIENTS = {
            new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{Color.WHITE, Color.TRANSPARENT}),
            new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                    new int[]{Color.BLACK, Color.TRANSPARENT})};

    /**
     * Inner size in pixels: the view size minus colorMargin on each side, set in onSizeChanged.
     * Both stay 0 until the first layout.
     */
    int paletteWidth = 0;
    int paletteHeight = 0;
    /**
     * -1 means unset, and initViews then replaces it with 4dp rounded to pixels.
     */
    int colorMargin = -1;

    private PaletteListener listener;
    private boolean updateOnMove = true;

    /**
     * Current value of the picked color.
     */
    private int currentColor = Color.BLACK;

    private Paint paint;

    /**
     * Last clamped touch point, in view coordinates. dispatchDraw draws the rings here, and before
     * any touch they sit at the origin.
     */
    float touchX = 0;
    float touchY = 0;

    private OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent e) {
            int action = e.getAction();

            touchX = e.getX();
            touchY = e.getY();

            // Clamping keeps the point inside the inset palette. With margin 8 and paletteWidth
            // 700, x ranges from 8 to 707, so getPixelColor sees 0 to 699.
            if (touchX < colorMargin) {
                touchX = colorMargin;
            } else if (touchX >= paletteWidth + colorMargin) {
                touchX = paletteWidth + colorMargin - 1;
            }
            if (touchY < colorMargin) {
                touchY = colorMargin;
            } else if (touchY >= paletteHeight + colorMargin) {
                touchY = paletteHeight + colorMargin - 1;
            }

            currentColor = getPixelColor(touchX, touchY);

            if (action == MotionEvent.ACTION_UP && listener != null) {
                // The listener declares no callback to notify.
            } else if (updateOnMove) {
                // The background shows the color only while pressing or dragging. touchListener is
                // attached only when a listener is set, so an up event never reaches this branch.
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                    setBackgroundColor(currentColor);
                }
            }
            // Returning true claims the gesture, so MOVE and UP events keep arriving.
            return true;
        }
    };

    public PaletteBar(Context context) {
        this(context, null);
    }

    public PaletteBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaletteBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    /**
     * Runs initViews again with the new margin. paletteWidth and paletteHeight keep the old inset
     * until the next onSizeChanged.
     */
    public void setColorMarginPx(int sidePx) {
        colorMargin = sidePx;
        if (getContext() != null) {
            initViews(getContext());
            invalidate();
        }
    }

    private void initViews(Context context) {
        paint = new Paint();
        paint.setStrokeWidth(5);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);

        LinearLayout colorGradientLayout = new LinearLayout(context);
        LinearLayout shadeGradientLayout = new LinearLayout(context);
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        if (colorMargin < 0) {
            // 4dp rounded to the nearest pixel: at density 2.0 this is (int) 8.5, which gives 8.
            colorMargin = (int) (4 * context.getResources().getDisplayMetrics().density + 0.5);
        }
        containerParams.setMargins(colorMargin, colorMargin, colorMargin, colorMargin);
        colorGradientLayout.setLayoutParams(containerParams);
        shadeGradientLayout.setLayoutParams(containerParams);

        // Width 0 with weight 1 splits the row width equally among the hue strips, and viewParams2
        // below does the same for height.
        LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(0,
                LayoutParams.MATCH_PARENT);
        viewParams.weight = 1;

        for (int i = 0; i < HUE_GRADIENTS.length; i++) {
            View view = new View(context);
            view.setLayoutParams(viewParams);

            view.setBackgroundDrawable(HUE_GRADIENTS[i]);

            colorGradientLayout.addView(view);
        }
        addView(colorGradientLayout);

        shadeGradientLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams viewParams2 = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, 0);
        viewParams2.weight = 1;

        for (int i = 0; i < SHADE_GRADIENTS.length; i++) {
            View view = new View(context);
            view.setLayoutParams(viewParams2);

            view.setBackgroundDrawable(SHADE_GRADIENTS[i]);

            shadeGradientLayout.addView(view);
        }
        addView(shadeGradientLayout);

        // The background fills the margin around the gradient layers, so the picked color shows as
        // a frame.
        setBackgroundColor(currentColor);
    }

    public void setCurrentColor(int color) {
        currentColor = color;
    }

    /**
     * Derives the color from the same stops as the gradients instead of reading drawn pixels. With
     * paletteWidth 700 and paletteHeight 200, a point at x 250, y 50 after the margin is removed
     * gives hueRange 100, segment 2 and base 0.5, so red 255, green 127.5, blue 0. shadeRange is
     * then 100, alpha 0 and base 0.5, so 127.5 is added to each channel with a cap of 255, giving
     * 255, 255, 127.
     */
    private int getPixelColor(float x, float y) {
        float result[] = new float[3];
        x -= colorMargin;
        y -= colorMargin;

        float hueRange = (float) paletteWidth / HUE_GRADIENTS.length;
        // segment picks the hue strip and base is the fraction across it. Because clamped x stays
        // below paletteWidth, segment is at most 6.
        int segment = (int) (x / hueRange);
        float base = (x / hueRange) % 1;
        if (segment == 0) {
            result[0] = 127;
            result[1] = 127 - (base * 63);
            result[2] = 127 - (base * 127);
        } else if (segment == 1) {
            result[0] = 127 + (base * 127);
            result[1] = 63 - (base * 63);
            result[2] = 0;
        } else if (segment == 2) {
            result[0] = 255;
            result[1] = (base * 255);
            result[2] = 0;
        } else if (segment == 3) {
            result[0] = 255 - (base * 255);
            result[1] = 255;
            result[2] = 0;
        } else if (segment == 4) {
            result[0] = 0;
            result[1] = 255;
            result[2] = (base * 255);
        } else if (segment == 5) {
            result[0] = 0;
            result[1] = 255 - (base * 255);
            result[2] = 255;
        } else if (segment >= 6) {
            result[0] = (base * 255);
            result[1] = 0;
            result[2] = 255;
        }

        // Integer division, so an odd height loses half a pixel. The top half adds white scaled by
        // 1 - base, and the bottom half subtracts black scaled by base.
        float shadeRange = paletteHeight / 2;
        base = (y / shadeRange) % 1;
        int alpha = (int) (y / shadeRange);
        if (alpha == 0) {
            result[0] = Math.min(255, result[0] + 255 - (base * 255));
            result[1] = Math.min(255, result[1] + 255 - (base * 255));
            result[2] = Math.min(255, result[2] + 255 - (base * 255));

        } else {
            result[0] = Math.max(result[0] - (base * 255), 0);
            result[1] = Math.max(result[1] - (base * 255), 0);
            result[2] = Math.max(result[2] - (base * 255), 0);
        }

        return Color.argb(0xff, (int) result[0], (int) result[1], (int) result[2]);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        PaletteBarSavedState state = new PaletteBarSavedState(super.onSaveInstanceState());
        state.savedColor = currentColor;
        state.savedMargin = colorMargin;
        return state;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        paint.setColor(Color.WHITE);
        // Drawn after the children, so the rings stay above the gradients: a white ring of radius
        // 10 inside a black one of radius 15, each stroked 5px wide.
        canvas.drawCircle(touchX, touchY, 10, paint);
        paint.setColor(Color.BLACK);
        canvas.drawCircle(touchX, touchY, 15, paint);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof PaletteBarSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        PaletteBarSavedState ps = (PaletteBarSavedState) state;
        super.onRestoreInstanceState(ps.getSuperState());

        colorMargin = ps.savedMargin;
        currentColor = ps.savedColor;
        setBackgroundColor(currentColor);
    }

    /**
     * Both Integer fields are unboxed in writeToParcel, so both must be set, which
     * onSaveInstanceState always does. They are read back in the order they were written.
     */
    private static class PaletteBarSavedState extends BaseSavedState {
        public Integer savedColor;
        public Integer savedMargin;

        PaletteBarSavedState(Parcelable superState) {
            super(superState);
        }

        private PaletteBarSavedState(Parcel in) {
            super(in);
            savedColor = in.readInt();
            savedMargin = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(savedColor);
            dest.writeInt(savedMargin);
        }

        public static final Parcelable.Creator<PaletteBarSavedState> CREATOR = new Parcelable.Creator<PaletteBarSavedState>() {
            @Override
            public PaletteBarSavedState createFromParcel(Parcel in) {
                return new PaletteBarSavedState(in);
            }

            @Override
            public PaletteBarSavedState[] newArray(int size) {
                return new PaletteBarSavedState[size];
            }
        };
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, width 716 with margin 8 gives paletteWidth 700.
        paletteWidth = w - colorMargin * 2;
        paletteHeight = h - colorMargin * 2;
    }

    /**
     * The touch handler is attached only while a listener is set, so a bar with no listener
     * ignores touches.
     */
    public void setListener(PaletteListener listener) {
        this.listener = listener;
        if (listener == null) {
            setOnTouchListener(null);
        } else {
            setOnTouchListener(touchListener);
        }
    }

}
