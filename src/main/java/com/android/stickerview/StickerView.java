/*
 * Keeps an ordered list of stickers, each positioned by its own Matrix, plus one selected sticker
 * that gets a border and a delete cross on its first mapped corner. onTouchEvent runs a small
 * state machine. A finger down selects the topmost sticker under it or arms deletion, a second
 * pointer switches to zoom, moves rebuild the matrix from the one saved at gesture start, and
 * lifting the finger reports a click, double tap, drag end or deletion to the listener. place and
 * constrain apply the layout rules when stickers are added, when the view resizes and when a
 * gesture moves them.
 */
package com.android.stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import sticker.Sticker;

// Draws its stickers over its children: one finger moves the selected sticker, two scale and rotate it,
// the cross on its corner deletes it.
public class StickerView extends FrameLayout {
    /**
     * Gesture state kept between events. DRAG comes from a finger down on a sticker, ZOOM from a
     * second finger landing, and DELETE from a down on the cross. NONE covers everything else.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM = 2;
    private static final int MODE_DELETE = 3;

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Snapshot of the selected sticker's matrix at gesture start. Each move rebuilds moveMatrix
     * from it, so the total offset since the start is applied rather than a per-event step.
     */
    private final Matrix downMatrix = new Matrix();
    private final Matrix moveMatrix = new Matrix();
    /**
     * 12dp, and the hit area for the cross is 1.5 times this, i.e. 18dp.
     */
    private final float iconRadius;
    private final int touchSlop;
    private StickerListener listener;
    private Sticker currentSticker;
    private boolean locked;
    private boolean constrained;
    private int mode = MODE_NONE;
    private float downX, downY, midX, midY, oldDistance, oldRotation;
    /**
     * Uptime of the previous click, or 0 before any click, so the first click can never count as a
     * double tap.
     */
    private long lastClickTime;

    public interface StickerListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }

    /**
     * Adds no methods. Both setters write the same field, so whichever was called last is the one
     * notified.
     */
    public interface OnStickerOperationListener extends StickerListener {
    }

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        iconRadius = 12 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.GRAY);
        iconPaint.setStrokeWidth(2 * density);
    }

    public void init() {
        // Drops every sticker and the selection without notifying the listener.
        stickers.clear();
        currentSticker = null;
        mode = MODE_NONE;
        invalidate();
    }

    public void prepare() {
        init();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerListener(StickerListener listener) {
        this.listener = listener;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    public void addSticker(Sticker sticker) {
        addSticker(sticker, 0);
    }

    // Every new sticker is centred, whatever position is asked for.
    public void addSticker(Sticker sticker, int position) {
        place(sticker);
        // Appended last, so it is drawn over the others and found first by findSticker. It also
        // becomes the selection.
        stickers.add(sticker);
        currentSticker = sticker;
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
    }

    public void replaceSticker(Sticker sticker) {
        replace(sticker);
    }

    // Puts the given sticker in place of the selected one, keeping the selected one's matrix.
    public void replace(Sticker sticker) {
        // When the selected sticker is not in the list, indexOf gives -1 and nothing changes.
        int index = stickers.indexOf(currentSticker);
        if (index < 0) {
            return;
        }
        if (sticker != currentSticker) {
            // Copying the matrix gives the new sticker the old one's position, scale and rotation.
            // Replacing a sticker with itself only redraws.
            sticker.getMatrix().set(currentSticker.getMatrix());
            stickers.set(index, sticker);
            currentSticker = sticker;
        }
        invalidate();
    }

    public void removeAllStickers() {
        stickers.clear();
        currentSticker = null;
        invalidate();
    }

    public void selectSticker(Sticker sticker) {
        currentSticker = sticker;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (Sticker sticker : stickers) {
            // An old size of 0 is the first layout. place leaves stickers added before measuring
            // with a reset matrix, so they are placed now. Later resizes shift each sticker by
            // half the size change to keep it relative to the centre; for example, width 1000 to
            // 1200 moves it right by 100.
            if (oldw == 0 || oldh == 0) {
                place(sticker);
            } else {
                sticker.getMatrix().postTranslate((w - oldw) / 2f, (h - oldh) / 2f);
                constrain(sticker);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        // Stickers are drawn after the children, so they appear above them. The border and cross
        // appear only when unlocked with a selection.
        if (locked || currentSticker == null) {
            return;
        }
        // c is read as four x,y pairs. The border joins them in order and closes back to the first
        // pair, which is also the centre of the delete cross.
        float[] c = currentSticker.getMappedCorners();
        canvas.drawLines(new float[]{c[0], c[1], c[2], c[3], c[2], c[3], c[4], c[5],
                c[4], c[5], c[6], c[7], c[6], c[7], c[0], c[1]}, borderPaint);
        iconPaint.setColor(Color.DKGRAY);
        canvas.drawCircle(c[0], c[1], iconRadius, iconPaint);
        iconPaint.setColor(Color.WHITE);
        float r = iconRadius / 2;
        canvas.drawLine(c[0] - r, c[1] - r, c[0] + r, c[1] + r, iconPaint);
        canvas.drawLine(c[0] - r, c[1] + r, c[0] + r, c[1] - r, iconPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            // While locked, touches get FrameLayout's default handling and no sticker changes.
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                // The cross is tested before hit-testing stickers, so a down on it keeps the
                // current selection even when the point lies outside the sticker. Deletion waits
                // for the finger to be lifted.
                if (currentSticker != null && onDeleteIcon(x, y)) {
                    mode = MODE_DELETE;
                    return true;
                }
                currentSticker = findSticker(x, y);
                invalidate();
                if (currentSticker == null) {
                    mode = MODE_NONE;
                    // Returning false on a down that hits no sticker means the rest of this
                    // gesture is not delivered here.
                    return false;
                }
                mode = MODE_DRAG;
                downMatrix.set(currentSticker.getMatrix());
                if (listener != null) {
                    listener.onStickerTouchedDown(currentSticker);
                }
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second pointer starts zoom; a third is ignored. The midpoint is fixed
                // at this moment and used as the pivot for the whole zoom.
                if (currentSticker != null && event.getPointerCount() == 2) {
                    mode = MODE_ZOOM;
                    oldDistance = distance(event);
                    oldRotation = rotation(event);
                    midX = (event.getX(0) + event.getX(1)) / 2;
                    midY = (event.getY(0) + event.getY(1)) / 2;
                    downMatrix.set(currentSticker.getMatrix());
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    moveMatrix.set(downMatrix);
                    moveMatrix.postTranslate(x - downX, y - downY);
                } else if (mode == MODE_ZOOM && event.getPointerCount() >= 2 && oldDistance > 0) {
                    float scale = distance(event) / oldDistance;
                    moveMatrix.set(downMatrix);
                    moveMatrix.postScale(scale, scale, midX, midY);
                    moveMatrix.postRotate(rotation(event) - oldRotation, midX, midY);
                } else {
                    // NONE, DELETE, and a zoom left with fewer than two pointers ignore moves.
                    return true;
                }
                currentSticker.getMatrix().set(moveMatrix);
                // Applied after every move, so with constraining on a sticker cannot be dragged or
                // scaled past the edges.
                constrain(currentSticker);
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == MODE_ZOOM && listener != null) {
                    listener.onStickerZoomFinished(currentSticker);
                }
                // Lifting any finger ends the gesture. The finger still down does not resume
                // dragging until a new down.
                mode = MODE_NONE;
                return true;
            case MotionEvent.ACTION_UP:
                // onTouchUp reads mode, so it has to run before mode is reset.
                onTouchUp(x, y);
                mode = MODE_NONE;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void onTouchUp(float x, float y) {
        // Deletion needs both the down and the up on the cross. Sliding off before lifting cancels
        // it.
        if (mode == MODE_DELETE && onDeleteIcon(x, y)) {
            Sticker deleted = currentSticker;
            stickers.remove(deleted);
            currentSticker = null;
            if (listener != null) {
                listener.onStickerDeleted(deleted);
            }
        } else if (mode == MODE_DRAG && listener != null) {
            // Movement under the touch slop on both axes counts as a click; anything more is a
            // finished drag. With a slop of 16px, a 10px wobble is still a click.
            if (Math.abs(x - downX) < touchSlop && Math.abs(y - downY) < touchSlop) {
                listener.onStickerClicked(currentSticker);
                long now = SystemClock.uptimeMillis();
                // lastClickTime is set after every click, so three quick clicks report two double
                // taps. Clicks are tracked only while a listener is set.
                if (lastClickTime > 0 && now - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
                    listener.onStickerDoubleTapped(currentSticker);
                }
                lastClickTime = now;
            } else {
                listener.onStickerDragFinished(currentSticker);
            }
        }
    }

    // Scales the sticker to half the view and centres it.
    private void place(Sticker sticker) {
        Matrix matrix = sticker.getMatrix();
        matrix.reset();
        // With no size yet, the matrix stays reset, and onSizeChanged places the sticker later.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Half of the largest fit. Example: a 1000x800 view and a 200x400 sticker give min(5, 2) /
        // 2 = 1, so the sticker fills half the height. The translate centres it, and scaling about
        // the view centre keeps it centred.
        float scale = Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight()) / 2;
        matrix.postTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        constrain(sticker);
    }

    // Keeps the sticker's bounds inside the view, or centred on it when they are larger.
    private void constrain(Sticker sticker) {
        if (!constrained) {
            return;
        }
        RectF bounds = sticker.getMappedBounds();
        // Example: view width 1000 and bounds from -50 to 300 give max(0, 50) + min(0, 700) = 50,
        // a shift right by 50. Bounds 1200 wide with centre 400 are moved by 500 - 400 = 100.
        float dx = bounds.width() > getWidth() ? getWidth() / 2f - bounds.centerX()
                : Math.max(0, -bounds.left) + Math.min(0, getWidth() - bounds.right);
        float dy = bounds.height() > getHeight() ? getHeight() / 2f - bounds.centerY()
                : Math.max(0, -bounds.top) + Math.min(0, getHeight() - bounds.bottom);
        sticker.getMatrix().postTranslate(dx, dy);
    }

    private Sticker findSticker(float x, float y) {
        // Searched from the end because later stickers are drawn on top, so the visible one wins.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private boolean onDeleteIcon(float x, float y) {
        float[] c = currentSticker.getMappedCorners();
        // Hit when the point lies within 1.5 icon radii of the first mapped corner, which is where
        // the cross is drawn.
        return Math.hypot(x - c[0], y - c[1]) <= iconRadius * 1.5f;
    }

    private float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private float rotation(MotionEvent event) {
        // Angle, in degrees, of the line from pointer 1 to pointer 0. Only differences between two
        // calls are used.
        return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
    }
}
