/*
 * Lets the user erase parts of a bitmap with finger strokes and reads back the erased region as a
 * new bitmap. setImageBitmap fits the image into maxWidth by maxHeight and creates a mask bitmap
 * of the same size. Touches become Path strokes in the static strokes list, each drawn with a
 * CLEAR paint. When both bitmaps are set, each onDraw redraws the source onto the mask and replays
 * every stroke, drawing a tinted copy of the source underneath. Pinch zoom and panning change only
 * the on-screen transform. getProcessedBitmap keeps the erased pixels through subtractBitmap and
 * then filters them by color.
 */
package com.android.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.MaskFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.pelvavex.photosuit.R;

import java.util.ArrayList;

import app.core.AppLogger;

import imaging.BitmapProcessor;

@SuppressLint("AppCompatCustomView")
public class TattooMakerEraser extends ImageView {
    /**
     * Static, so all instances share it. init clears both lists, so constructing another eraser
     * drops the strokes of any existing one.
     */
    public static ArrayList<Stroke> strokes = new ArrayList<>();
    public static ArrayList<Stroke> erasedStrokes = new ArrayList<>();
    int lastAlpha;
    final String backupName = "image_backup";
    private Context context;
    private ScaleGestureDetector scaleDetector;
    /**
     * Latest touch point in view coordinates; the brush cursor is drawn here while a stroke is
     * active.
     */
    private float touchX = 100.0F, touchY = 100.0F;
    private int brushSize = 100;
    private float lastX, lastY;
    private Canvas strokeCanvas;
    private Paint strokePaint;
    private Paint cursorPaint;
    private Paint overlayPaint;
    private boolean drawing;
    private Paint highlightPaint;
    private boolean useBlur = true;
    private MaskFilter blurFilter;
    private Path currentPath;
    private Bitmap sourceBitmap;
    private int maxHeight;
    private int maxWidth;
    private float pivotX, pivotY;
    private float lastPanX;
    private float lastPanY;
    private float translateX;
    private float translateY;
    private boolean isPanning = false;
    private int activePointerId = -1;
    /**
     * Stroke width and cursor radius are divided by this value so the brush keeps its on-screen
     * size. For example, brush 100 at zoom 2 gives a 50-unit stroke that the canvas scales back to
     * 100 pixels.
     */
    private float zoomScale = 1.f;
    private Rect clipRect;
    private Bitmap maskBitmap;
    private Canvas maskCanvas; // Will draw everything here
    private int cursorOffset = 150;
    private Matrix drawMatrix = new Matrix();
    private float[] points = new float[10];
    private boolean touchDown = false;

    public TattooMakerEraser(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init must run here because it creates the paints and the scale detector that onTouchEvent
     * and onDraw use.
     */
    public TattooMakerEraser(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        init(context);
    }

    /**
     * Keeps src only where dist is transparent. dist is painted first, then src is drawn with
     * SRC_OUT, which scales each src pixel by one minus the alpha already there. An opaque dist
     * pixel yields transparent, and a cleared one yields the src pixel unchanged.
     */
    public static Bitmap subtractBitmap(Bitmap src, Bitmap dist) {
        Bitmap dest = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());

        Canvas canvas = new Canvas(dest);
        Paint paint = new Paint();

        // Draw the solid shape.
        canvas.drawBitmap(dist, 0, 0, paint);

        // Subtract the ghost shape.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        canvas.drawBitmap(src, 0, 0, paint);

        return dest;
    }

    /**
     * Ignores moves under 4 pixels on both axes; otherwise it adds a quadratic curve whose control
     * point is the previous point and whose end is the midpoint. From (10,10) to (20,14) the curve
     * ends at (15,12). From (10,10) to (12,13) nothing is added and lastX/lastY stay put.
     */
    private void smoothLineTo(float x, float y) {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);

        if (dx >= 4 || dy >= 4) {
            currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            lastX = x;
            lastY = y;
        }
    }

    /**
     * The stroke is listed before it has any points. The list holds this same Path, so later
     * quadTo calls appear on the next redraw. The paint copy fixes this stroke's width at
     * brushSize divided by the current zoom.
     */
    private void startStroke(float x, float y) {
        currentPath = new Path();
        Paint p = new Paint(strokePaint);

        p.setStrokeWidth(brushSize / zoomScale);
        if (useBlur) p.setMaskFilter(blurFilter);

        strokes.add(new Stroke(currentPath, p));

        currentPath.reset();
        currentPath.moveTo(x, y);
        drawing = true;
        lastX = x;
        lastY = y;
    }

    /**
     * Extends the path from its last midpoint to the last accepted point, then clears drawing so
     * the cursor disappears.
     */
    private void endStroke() {
        currentPath.lineTo(lastX, lastY);
        strokeCanvas.drawPath(currentPath, strokePaint);
        drawing = false;
    }

    /**
     * Runs the erased region from subtractBitmap through BitmapProcessor.process. It then makes
     * transparent each nonzero pixel whose red or green channel exceeds 130, using
     * getPixel/setPixel on every pixel.
     */
    public Bitmap getProcessedBitmap() {
        Bitmap image = BitmapProcessor.process(subtractBitmap(sourceBitmap, maskBitmap));

        for (int i = 0; i < (image).getHeight(); i++) {
            for (int j = 0; j < image.getWidth(); j++) {
                int pixel = image.getPixel(j, i);

                lastAlpha = (Color.alpha(pixel));

                if (pixel != 0) {
                    // Channels come from the ARGB int. For 0xFF8C2010, red is 0x8C (140), which is
                    // above 130, so that pixel is cleared; blue is never checked.
                    int r = (pixel & 0x00FF0000) >> 16;
                    int g = (pixel & 0x0000FF00) >> 8;
                    if (r > 130 || g > 130) {
                        image.setPixel(j, i, 0);
                    }
                }
            }
        }

        return image;
    }

    public void init(Context context) {
        this.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

        this.context = context;
        // Clearing the shared lists here means strokes never carry over into a newly constructed
        // view.
        strokes.clear();
        erasedStrokes.clear();

        // Initialize paint
        strokePaint = new Paint();

        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(brushSize);
        // CLEAR makes every stroke drawn with this paint, or with a copy of it, wipe mask pixels
        // to transparent instead of adding color.
        strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        strokeCanvas = new Canvas();

        cursorPaint = new Paint();
        cursorPaint.setColor(ContextCompat.getColor(context, R.color.bg_light_gray));
        cursorPaint.setAntiAlias(true);
        cursorPaint.setDither(true);
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setStrokeWidth(8);


        highlightPaint = new Paint();
        highlightPaint.setColor(Color.BLUE); // highlight color
        highlightPaint.setAntiAlias(true);
        highlightPaint.setDither(true);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(10);

        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        // Blur radius 5, attached to each new stroke's paint when useBlur is set, to soften the
        // erased edges.
        blurFilter = new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL);

        // Initialize overlay paint
        overlayPaint = new Paint();

        // Tints the untransformed source drawn beneath the mask. At zoom 1 with no pan, the erased
        // areas reveal this tinted copy.
        overlayPaint.setColorFilter(
                new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.redcolor),
                        PorterDuff.Mode.OVERLAY));
    }

    public boolean isTouchDown() {
        return touchDown;
    }

    /**
     * Scales img to fit within maxWidth by maxHeight while keeping its aspect ratio, centers it on
     * a gray bitmap of exactly that size and returns that bitmap. With a null image or a
     * non-positive bound, the input is returned unchanged.
     */
    public Bitmap scaleToFit(Bitmap img, int maxWidth, int maxHeight) {
        AppLogger.logError("TattooMakerEraser", "MaxWidth and MaxHeight are " + maxWidth + "--" + maxHeight);
        if (maxWidth > 0 && maxHeight > 0 && img != null) {
            int originalWidth = img.getWidth();
            int originalHeight = img.getHeight();

            float widthMultiplyer = (float) maxWidth / (float) originalWidth;
            float heightMultiplyer = (float) maxHeight / (float) originalHeight;

            float firstBaseMultiplyer;
            float secondBaseMultiplyer;

            // Width scaling is tried first, with height scaling as the fallback when that
            // overflows. For example, 1000x500 into 400x400 uses 0.4 and gives 400x200. By
            // contrast, 500x1000 would give 400x800, so it falls back to 0.4 by height, giving
            // 200x400.
            firstBaseMultiplyer = widthMultiplyer;
            secondBaseMultiplyer = heightMultiplyer;

            int newImageWidth = (int) Math.floor((float) originalWidth * firstBaseMultiplyer);
            int newImageHeight = (int) Math.floor((float) originalHeight * firstBaseMultiplyer);
            if (newImageWidth > maxWidth || newImageHeight > maxHeight) {
                newImageWidth = (int) Math.floor((float) originalWidth * secondBaseMultiplyer);
                newImageHeight = (int) Math.floor((float) originalHeight * secondBaseMultiplyer);
            }

            img = Bitmap.createScaledBitmap(img, newImageWidth, newImageHeight, true);

            // Create final bitmap with gray background
            Bitmap finalBitmap = Bitmap.createBitmap(maxWidth, maxHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(finalBitmap);
            Paint paint = new Paint();

            // Fill with gray
            paint.setColor(ContextCompat.getColor(context, R.color.bg_light_gray)); // Gray color
            canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint);

            float newImageRatio = (float) newImageWidth / (float) newImageHeight;
            float newBaseImageRatio = (float) maxWidth / (float) maxHeight;

            float newImageXposition = 0f;
            float newImageYposition = 0f;

            // A relatively wider image is centered vertically: 400x200 in 400x400 has ratio 2
            // against 1, so it lands at x 0, y 100. A taller image is centered horizontally
            // instead.
            if (newImageRatio >= newBaseImageRatio) {
                // Image is relatively wider than the target, so X position of the New Obtained Image is 0
                newImageXposition = 0;

                // Calculation of new Y Position of New Obtained Image
                newImageYposition = ((float) maxHeight - (float) newImageHeight) / 2f;
            } else if (newImageRatio < newBaseImageRatio) {
                // Image is relatively taller than the target, so Y position of the New Obtained Image is 0
                newImageYposition = 0;

                // Calculation of new X Position of New Obtained Image
                newImageXposition = ((float) maxWidth - (float) newImageWidth) / 2f;
            }

            canvas.drawBitmap(img, newImageXposition, newImageYposition, null);

            return finalBitmap;
        } else {
            return img;
        }
    }

    public Bitmap getImageBitmap() {
        return getProcessedBitmap();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until setImageBitmap has created both bitmaps.
        if (sourceBitmap == null || maskBitmap == null) {
            return;
        }

        canvas.save();

        // 1. Draw the tinted source image underneath
        canvas.drawBitmap(sourceBitmap, drawMatrix, overlayPaint);

        // 2. Translate and scale ONLY for the interactive overlay
        // Apply translate FIRST, then scale.
        canvas.translate(translateX, translateY);
        // Pan is applied before zoom, so translateX and translateY stay in screen pixels at any
        // zoom.
        canvas.scale(zoomScale, zoomScale, pivotX * zoomScale, pivotY * zoomScale);

        clipRect = canvas.getClipBounds();

        // 3. DRAW THE SOURCE IMAGE -> This is what gets erased
        maskCanvas.drawBitmap(sourceBitmap, drawMatrix, null);

        // Redrawing the source onto the mask just before this loop restores previously cleared
        // pixels. Replaying every stroke in order then clears them again, so the mask matches the
        // full list, including the stroke still in progress.
        for (int i = 0; i < strokes.size(); i++) {
            if (strokes.get(i).getPaint() == null) {
                Log.d("check", i + " paint " + strokes.get(i).getPaint());
            }

            if (strokes.get(i).getPath() == null) {
                Log.d("check", i + " path " + strokes.get(i).getPath());
            }
            maskCanvas.drawPath(strokes.get(i).getPath(), strokes.get(i).getPaint());
        }

        // 4. Draw the final result to the screen
        canvas.drawBitmap(maskBitmap, drawMatrix, null);

        // The cursor shows only between startStroke and endStroke.
        if (drawing) {
            // Radius is half the brush size divided by zoom, so after the canvas scale it matches
            // the stroke on screen. For example, brush 100 at zoom 2 gives radius 25, drawn as 50
            // pixels.
            canvas.drawCircle(touchX, touchY, brushSize / (zoomScale * 2), cursorPaint);
        }

        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event reaches the scale detector first so pinches can update zoomScale. Move
        // handling then skips drawing and panning while a pinch is in progress.
        scaleDetector.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        touchX = x;
        touchY = y;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                // Only setDownTrue resets this flag; releasing the finger leaves it true.
                touchDown = true;
                // Set the last known touch point
                final float lastX = event.getX();
                final float lastY = event.getY();
                lastPanX = lastX;
                lastPanY = lastY;
                activePointerId = event.getPointerId(0);

                // While panning, a touch only sets the pan origin and starts no stroke.
                if (isPanning) {
                    return true;
                }

                // If we are not panning, start a drawing stroke.
                startStroke(x, y);

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Pan position comes from the tracked pointer, while drawing uses the x and y of
                // pointer index 0.
                final int pointerIndex = event.findPointerIndex(activePointerId);
                final float panX = event.getX(pointerIndex);
                final float panY = event.getY(pointerIndex);

                if (!scaleDetector.isInProgress()) {
                    if (isPanning) {
                        translateX += (panX - lastPanX);
                        translateY += (panY - lastPanY);
                    } else {
                        smoothLineTo(x, y);
                    }

                    invalidate();
                }

                // Update the last point for the next move event
                lastPanX = panX;
                // The pan origin updates even during a pinch, so the next pan step adds only the
                // movement since the last event.
                lastPanY = panY;
                return true;
            }

            case MotionEvent.ACTION_UP: {
                activePointerId = -1;

                // Only a drawing gesture reaches endStroke, which hides the cursor.
                if (isPanning) {
                    return true;
                }
                // Finalize the drawing
                endStroke();
                break;
            }

            case MotionEvent.ACTION_CANCEL:
                // Cancel drops the tracked pointer but leaves drawing set and the current stroke
                // in the list.
                activePointerId = -1;
                return true;

            case MotionEvent.ACTION_POINTER_UP: {
                // The index of the lifted finger comes from the action bits. If it was the tracked
                // finger, tracking moves to index 1 when index 0 lifted and to index 0 otherwise.
                // The pan origin jumps to that finger so the next move adds no offset.
                final int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // one and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    lastPanX = event.getX(newPointerIndex);
                    lastPanY = event.getY(newPointerIndex);
                    activePointerId = event.getPointerId(newPointerIndex);
                }
                return true;
            }

            default:
                return true;
        }

        // Reached only after a down that started a stroke or an up that ended one; every other
        // branch has already returned.
        invalidate();
        return true;
    }

    public void setAngle(float v) {
        // Resets the mask canvas to identity and rotates it by v degrees about its top-left
        // corner, which affects later redraws onto the mask. Needs setImageBitmap first, since
        // maskCanvas is created there.
        maskCanvas.setMatrix(null);
        maskCanvas.rotate(v);
        invalidate();
    }

    /**
     * Changes only the template paint; strokes already made keep the width copied into their own
     * paint.
     */
    public void setBrushSize(int size) {
        brushSize = size;
        strokePaint.setStrokeWidth(size);
    }

    public void setCursorOffset(int size) {
        this.cursorOffset = size;
    }

    public void setDownTrue(boolean down) {
        this.touchDown = down;
    }

    public void setDrawable(Drawable drawable) {
        setImageBitmap(((BitmapDrawable) drawable).getBitmap());
    }

    /**
     * Fitting happens only when both maximums are nonzero, so setMaxWidth and setMaxHeight must
     * come before this call. Each call replaces the mask, but the static stroke list is kept and
     * replayed onto it.
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        sourceBitmap = bitmap;

        if (maxHeight != 0 && maxWidth != 0) {
            sourceBitmap = scaleToFit(bitmap, maxWidth, maxHeight);
        }

        // Create our mask bitmap
        maskBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(maskBitmap);
    }

    @Override
    public void setMaxHeight(int val) {
        maxHeight = val;
    }

    @Override
    public void setMaxWidth(int val) {
        maxWidth = val;
    }

    public void setPoints(float[] pointsF) {
        this.points = pointsF;
        Log.d("TattooMakerEraser", "Points p[0]= " + pointsF[0] + " p[1]= " + pointsF[1] + " p[2]= " + pointsF[2] + " p[3]= " + pointsF[3] + " p[4]= " + pointsF[4] + " p[5]= " + pointsF[5] + " p[6]= " + pointsF[6] + " p[7]= " + pointsF[7] + " p[8]= " + pointsF[8] + " p[9]= " + pointsF[9]);
    }

    /**
     * This setter and setScaleFactor assign the zoom directly, bypassing the 1 to 6 clamp that
     * pinch zoom applies, and neither one redraws.
     */
    public void setScale(float v) {
        zoomScale = v;
    }

    public void setScaleFactor(float v) {
        zoomScale = v;
        Log.d("TattooMakerEraser", "Points mScaleFactor= " + zoomScale);
    }

    /**
     * Pairs a path with the paint it was started with. The path stays mutable, so the newest
     * stroke grows while onDraw replays it.
     */
    public static class Stroke {
        Paint paint;
        Path path;

        Stroke(Path p, Paint paint) {
            this.paint = paint;
            path = p;
        }

        public Paint getPaint() {
            return paint;
        }

        public Path getPath() {
            return path;
        }
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Each pinch step multiplies the zoom by the detector's factor, then clamps it to 1 to
            // 6; for example, zoom 5 times 1.5 gives 7.5, stored as 6.
            zoomScale *= detector.getScaleFactor();


            final float MIN_SCALE = 1.0f;
            final float MAX_SCALE = 6.0f;
            zoomScale = Math.max(MIN_SCALE, Math.min(zoomScale, MAX_SCALE));

            invalidate();

            return true;
        }
    }
}
