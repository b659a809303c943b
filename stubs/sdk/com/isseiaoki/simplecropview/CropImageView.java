// Stand-in for the SimpleCropView library: a fit-centred image with a crop frame moved and resized by touch.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Keeps imageRect, the bitmap's fit-centred area, and frame, the crop box, both in view pixels.
 * resetFrame rebuilds them on each new bitmap, size or crop mode. onTouchEvent drags the frame or
 * one corner within imageRect, and getCroppedBitmap maps the frame back to source pixels. Unlike
 * the library's view, this one has no image rotation and no circle crop modes.
 */
public class CropImageView extends ImageView {

    public enum CropMode {
        FIT_IMAGE(-1), FREE(0), SQUARE(1), RATIO_4_3(4f / 3), RATIO_3_4(3f / 4), RATIO_16_9(16f / 9), RATIO_9_16(9f / 16);

        private final float ratio;

        CropMode(float ratio) {
            this.ratio = ratio;
        }
    }

    public enum ShowMode {
        SHOW_ALWAYS, SHOW_ON_TOUCH
    }

    private static final int NONE = -2;
    private static final int MOVE = -1;

    private final RectF imageRect = new RectF();
    private final RectF frame = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;
    private Bitmap bitmap;
    private CropMode cropMode = CropMode.FREE;
    private ShowMode handleShowMode = ShowMode.SHOW_ALWAYS;
    private ShowMode guideShowMode = ShowMode.SHOW_ALWAYS;
    private int frameColor = Color.WHITE;
    private int handleColor = Color.WHITE;
    private int guideColor = Color.WHITE;
    private int touchTarget = NONE;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        handleRadius = 8 * getResources().getDisplayMetrics().density;
    }

    public void setCropMode(CropMode cropMode) {
        this.cropMode = cropMode;
        resetFrame();
    }

    public void setHandleShowMode(ShowMode mode) {
        handleShowMode = mode;
        invalidate();
    }

    public void setGuideShowMode(ShowMode mode) {
        guideShowMode = mode;
        invalidate();
    }

    public void setFrameColor(int color) {
        frameColor = color;
        invalidate();
    }

    public void setHandleColor(int color) {
        handleColor = color;
        invalidate();
    }

    public void setGuideColor(int color) {
        guideColor = color;
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        resetFrame();
    }

    // The source pixels under the frame.
    public Bitmap getCroppedBitmap() {
        if (bitmap == null || imageRect.isEmpty()) {
            return null;
        }
        // Bitmap pixels per view pixel: a 1000 px wide bitmap shown 500 px wide gives 2, so a
        // frame 50 px right of imageRect.left crops from x 100. The library's crop also takes its
        // rotation into account, which this one lacks.
        float scale = bitmap.getWidth() / imageRect.width();
        int x = Math.max(0, Math.round((frame.left - imageRect.left) * scale));
        int y = Math.max(0, Math.round((frame.top - imageRect.top) * scale));
        int w = Math.max(1, Math.min(bitmap.getWidth() - x, Math.round(frame.width() * scale)));
        int h = Math.max(1, Math.min(bitmap.getHeight() - y, Math.round(frame.height() * scale)));
        return Bitmap.createBitmap(bitmap, x, y, w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetFrame();
    }

    // Fits the image in the view and makes the frame the largest of the mode's ratio, centred on it.
    private void resetFrame() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bitmap == null || width <= 0 || height <= 0) {
            return;
        }
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        imageRect.set(0, 0, bitmap.getWidth() * scale, bitmap.getHeight() * scale);
        imageRect.offset(getPaddingLeft() + (width - imageRect.width()) / 2, getPaddingTop() + (height - imageRect.height()) / 2);
        float ratio = ratio();
        float frameWidth = imageRect.width();
        float frameHeight = imageRect.height();
        if (ratio > 0 && frameWidth / frameHeight > ratio) {
            frameWidth = frameHeight * ratio;
        } else if (ratio > 0) {
            frameHeight = frameWidth / ratio;
        }
        frame.set(imageRect.centerX() - frameWidth / 2, imageRect.centerY() - frameHeight / 2,
                imageRect.centerX() + frameWidth / 2, imageRect.centerY() + frameHeight / 2);
        invalidate();
    }

    private float ratio() {
        return cropMode == CropMode.FIT_IMAGE ? (float) bitmap.getWidth() / bitmap.getHeight() : cropMode.ratio;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame.isEmpty()) {
            return;
        }
        boolean touching = touchTarget != NONE;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xAA000000);
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frame.top, paint);
        canvas.drawRect(imageRect.left, frame.bottom, imageRect.right, imageRect.bottom, paint);
        canvas.drawRect(imageRect.left, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, imageRect.right, frame.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(handleRadius / 4);
        if (guideShowMode == ShowMode.SHOW_ALWAYS || touching) {
            paint.setColor(guideColor);
            for (int i = 1; i < 3; i++) {
                float gx = frame.left + frame.width() * i / 3;
                float gy = frame.top + frame.height() * i / 3;
                canvas.drawLine(gx, frame.top, gx, frame.bottom, paint);
                canvas.drawLine(frame.left, gy, frame.right, gy, paint);
            }
        }
        paint.setColor(frameColor);
        canvas.drawRect(frame, paint);
        if (handleShowMode == ShowMode.SHOW_ALWAYS || touching) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(handleColor);
            for (int i = 0; i < 4; i++) {
                canvas.drawCircle(cornerX(i), cornerY(i), handleRadius, paint);
            }
        }
    }

    // Corners are numbered clockwise from the top left.
    private float cornerX(int corner) {
        return corner == 0 || corner == 3 ? frame.left : frame.right;
    }

    private float cornerY(int corner) {
        return corner < 2 ? frame.top : frame.bottom;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (frame.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchTarget = NONE;
                for (int i = 0; i < 4; i++) {
                    if (Math.hypot(x - cornerX(i), y - cornerY(i)) <= handleRadius * 3) {
                        touchTarget = i;
                    }
                }
                if (touchTarget == NONE && frame.contains(x, y)) {
                    touchTarget = MOVE;
                }
                lastX = x;
                lastY = y;
                invalidate();
                return touchTarget != NONE;
            case MotionEvent.ACTION_MOVE:
                if (touchTarget == MOVE) {
                    float dx = Math.max(imageRect.left - frame.left, Math.min(imageRect.right - frame.right, x - lastX));
                    float dy = Math.max(imageRect.top - frame.top, Math.min(imageRect.bottom - frame.bottom, y - lastY));
                    frame.offset(dx, dy);
                    lastX = x;
                    lastY = y;
                } else if (touchTarget != NONE) {
                    resize(touchTarget, x, y);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchTarget = NONE;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    // Moves one corner towards the touch, the opposite corner staying put, keeping the ratio and the frame on the image.
    private void resize(int corner, float x, float y) {
        float fixedX = cornerX((corner + 2) % 4);
        float fixedY = cornerY((corner + 2) % 4);
        x = Math.max(imageRect.left, Math.min(imageRect.right, x));
        y = Math.max(imageRect.top, Math.min(imageRect.bottom, y));
        float width = corner == 0 || corner == 3 ? fixedX - x : x - fixedX;
        float height = corner < 2 ? fixedY - y : y - fixedY;
        float min = handleRadius * 4;
        if (width < min || height < min) {
            return;
        }
        float ratio = ratio();
        if (ratio > 0 && width / height > ratio) {
            width = height * ratio;
        } else if (ratio > 0) {
            height = width / ratio;
        }
        float left = corner == 0 || corner == 3 ? fixedX - width : fixedX;
        float top = corner < 2 ? fixedY - height : fixedY;
        frame.set(left, top, left + width, top + height);
    }
}
