/*
 * Displays an image under a transform matrix and lets the user either pan and pinch-zoom it or
 * erase parts of it, depending on the autoEraseMode, manualEraseMode and zoomEnabled flags. Each
 * touch is mapped back through imageMatrix into image coordinates, and the working point is placed
 * a zoom-adjusted distance above the finger. Manual erasing keeps strokes drawn with a CLEAR paint
 * in paired path and paint lists, and undo and redo move entries between those lists. Auto erasing
 * makes a tapped colour range transparent in the bitmap itself and saves each result as a numbered
 * PNG, which undo and redo reload by historyIndex. When a pan or pinch ends, a Runnable posted on
 * a Handler springs the image back inside the view.
 */
package com.android.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.pelvavex.photosuit.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("AppCompatCustomView")
public class EraserView extends ImageView implements View.OnTouchListener {

	/**
	 * Pivot that ImageScaleTask scales around, in view coordinates; set it before posting
	 * scaleTask.
	 */
	float pivotX, pivotY;

	/**
	 * Per-step multiplier used by ImageScaleTask; a value of 1.0 means the scale animation has
	 * reached targetScale.
	 */
	float zoomFactor;

	private Paint crosshairPaint;
	/**
	 * Box that scaleToMaxBounds fits and letterboxes the image into; when either value is zero or
	 * less, the image is used at its own size.
	 */
	int maxImageWidth, maxImageHeight;
	Paint fillPaint;
	/**
	 * The working image: onDraw draws it, auto erase samples and replaces it, and undo, redo and
	 * clearAll swap it.
	 */
	Bitmap bitmap;
	/**
	 * The image as it was first set; clearAll restores it in auto mode.
	 */
	private Bitmap originalBitmap;
	Context context;
	/**
	 * Scratch canvas for cursor overlays. setImageBitmap points it at a screen-sized ARGB_4444
	 * bitmap. onSizeChanged points it at sourceBitmap, which is the same object as bitmap, so
	 * whichever of the two ran last decides where these draws land.
	 */
	private Canvas cacheCanvas = new Canvas();
	/**
	 * Auto mode wins over manual: onDraw checks it first and then turns manual mode and zooming
	 * off.
	 */
	boolean autoEraseMode = false;

	boolean manualEraseMode = false;
	/**
	 * While true, touches pan and zoom the image instead of erasing; onDraw clears it whenever
	 * either erase mode is on.
	 */
	boolean zoomEnabled = true;
	/**
	 * Arm length of the auto-mode crosshair and radius of its dashed ring, in image units.
	 */
	private int crosshairLength = 50;

	/**
	 * 0 makes onSizeChanged fit the image to the view; any other value keeps scale 1 and only
	 * centres it.
	 */
	private int scaleMode = 0;
	/**
	 * brushSize is the stroke width in image units, recomputed as baseBrushSize / zoomLevel.
	 * offsetDistance is how far above the finger, in screen pixels, the working point sits.
	 * pathCount mirrors paths.size() after each committed stroke.
	 */
	int pathCount = 0, unusedMode = 0, brushSize = 30,
			offsetDistance = 100;
	PointF lastTouchPoint = new PointF();// 按下时的触摸点，用于计算拖拽距离
	private Bitmap sourceBitmap = null;// 原始图片
	float[] matrixValues = new float[9];// 存储矩阵的数值，用于把触摸位置转换成图片上的坐标
	Matrix imageMatrix = new Matrix();// 图片的变换矩阵
	Matrix savedMatrix = new Matrix();// 存储按下（ACTION_DOWN/ACTION_POINTER_DOWN）时的矩阵，用于计算拖拽距离和缩放比例
	/**
	 * Working point in image coordinates, where erasing and colour sampling happen; it lies above
	 * cursorX/cursorY.
	 */
	float touchX, touchY;
	/**
	 * offsetDistance converted to image units for the current zoom.
	 */
	int scaledOffset;
	Rect clipBounds;
	Paint bitmapPaint;
	boolean transformed = false;// 图片是否变换过
	Bitmap snapshot;
	Bitmap drawingBitmap;
	private int viewWidth, viewHeight;
	/**
	 * 0 means idle, 1 means dragging (set on ACTION_DOWN), and 2 means pinching (set on a second
	 * finger that lands more than 10 px away).
	 */
	int touchMode = 0;// 代表当前触摸手势的状态，drag还是zoom
	/**
	 * Display size in pixels, used to size the offscreen bitmaps.
	 */
	private final int screenWidth, screenHeight;
	public Paint erasePaint;
	private Path currentPath;
	private Paint outerCirclePaint;
	private Paint innerCirclePaint;
	private Paint dashedRingPaint;
	// 更新图片状态的四个变量
	float currentScale;// 存储图片的当前比例
	float targetScale;// 存储目标比例
	float lastSpacing;// 最新两指之间的距离
	float initialSpacing = 1.0F; // 原始两指之间的距离

	float minScale = 0.4F; // 最小比例
	float maxScale = 8.0F; // 最大比例

	// 两个更新图片状态的Runnable
	private Runnable positionTask = new ImagePositionTask(this);
	float targetX, targetY; // 目标中心坐标值
	float translateX, translateY; // 图片移动的位置变量
	private Runnable scaleTask = new ImageScaleTask(this);

	boolean animating = false; // 动画标记

	float zoomLevel = 1;

	private Handler handler = new Handler();
	// handler是一个Android多线程的一个接口，通过它，可以完成线程间的消息传递

	PointF midPoint = new PointF(); // 两手指连线距离的中点
	/**
	 * Committed manual strokes; paths.get(i) is always drawn with pathPaints.get(i), so both lists
	 * must grow and shrink together.
	 */
	public ArrayList<Path> paths = new ArrayList<Path>();
	public ArrayList<Paint> pathPaints = new ArrayList<Paint>();
	/**
	 * Strokes taken off by undo, kept in the same paired order so redo can restore them.
	 */
	private ArrayList<Path> redoPaths = new ArrayList<Path>();
	private ArrayList<Paint> redoPaints = new ArrayList<Paint>();
	/**
	 * Finger position in image coordinates, updated on every touch event.
	 */
	float cursorX = 100, cursorY = 250;
	float debugX = 100, debugY = 50;

	/**
	 * Per-channel tolerance for auto erase; a tapped colour (r,g,b) erases every pixel whose
	 * channels lie within ±threshold of it.
	 */
	int threshold = 20;
	int[] colorBounds = new int[8];

	/**
	 * Inclusive channel bounds of the last auto-erase tap; they may fall below 0 or above 255,
	 * which simply matches no extra values.
	 */
	int lowRed, highRed, lowGreen, highGreen, lowBlue, highBlue;

	/**
	 * replaceColorRange saves file 1 as the untouched image, then increments this counter and
	 * saves each result under the new value. Undo moves it down, and redo moves it up toward
	 * savedHistoryIndex.
	 */
	int historyIndex = 1; // Its the Count of Current file Number
	int savedHistoryIndex = 0; // Its the Count of the last saved file Number

	/**
	 * Recomputed as 10 / zoomLevel so the circle keeps a steady on-screen size; at zoom 2 it is 5
	 * image px, which shows as 10 screen px.
	 */
	float cursorRadius = 10;
	/**
	 * Brush width chosen by the user in screen terms; brushSize is derived from it on each touch.
	 */
	int baseBrushSize = 30;

	private BlurMaskFilter blurFilter;

	// listing of undo and redo maps
	List<Map<Integer, List<Integer>>> historyMaps = new ArrayList<Map<Integer, List<Integer>>>();
	int imageWidth, imageHeight;

	/**
	 * Everything is set up here, so this view can only be inflated from XML or built with a
	 * Context and attributes.
	 */
	public EraserView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		setFocusable(true);
		setFocusableInTouchMode(true);
		// onTouch returns false, so each event falls through to onTouchEvent, which does all the
		// work.
		setOnTouchListener(this);
		setBackgroundColor(0);
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		drawingBitmap = Bitmap.createBitmap(screenWidth, screenHeight,
				Bitmap.Config.ARGB_8888);

		currentPath = new Path();
		erasePaint = new Paint();
		// The CLEAR transfer mode turns whatever a stroke covers fully transparent, and the 20 px
		// blur feathers the stroke edges.
		erasePaint.setColor(Color.TRANSPARENT);
		erasePaint.setAntiAlias(true);
		erasePaint.setStrokeWidth(brushSize);
		erasePaint.setAlpha(Color.TRANSPARENT);
		erasePaint.setStyle(Paint.Style.STROKE);
		erasePaint.setStrokeJoin(Paint.Join.ROUND);
		erasePaint.setStrokeCap(Paint.Cap.ROUND);
		erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

		blurFilter = new BlurMaskFilter(20, BlurMaskFilter.Blur.NORMAL);
		erasePaint.setMaskFilter(blurFilter);

		System.out
				.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% :-- "
						+ bitmap);
		setFocusable(true);
		setFocusableInTouchMode(true);
		// initDefaults already calls initPaints, so after the next line every paint is the one
		// built by that second call.
		initDefaults();
		initPaints();
		setDrawingCacheEnabled(true);
	}

	public void setManual_Erase(boolean manualErase) {
		manualEraseMode = manualErase;
		invalidate();
	}

	/**
	 * Straight-line distance between the first two pointers, for example 50 for points (0,0) and
	 * (30,40); the event must carry at least two pointers.
	 */
	private float getTouchSpacing(MotionEvent motionevent) {
		float x = motionevent.getX(0) - motionevent.getX(1);
		float y = motionevent.getY(0) - motionevent.getY(1);
		System.out.println("spacing x :---- " + x + "  spacing y :---- " + y);
		return (float) Math.sqrt(x * x + y * y);
		// 两点之间距离公式
	}

	/**
	 * Pulls the image back into a valid position after a gesture. It first scales up around the
	 * view centre if the scale fell below minScale, then picks a target translation for each axis
	 * that needs correcting. Axes already in range keep their current translation. The move is
	 * animated by posting positionTask, and any pending run is cancelled first so only one
	 * animation runs at a time.
	 */
	private void checkImageConstraints() {
		if (sourceBitmap != null) {
			float currentScale1;
			int currentX;
			int currentY;
			float[] arr = new float[9];
			imageMatrix.getValues(arr);
			currentScale = arr[0]; // 当前比例
			if (currentScale < minScale) {
				currentScale1 = minScale / currentScale;// 应该放大到的比例
				imageMatrix.postScale(currentScale1, currentScale1, viewWidth / 2,
						viewHeight / 2);
				invalidate();
			}
			imageMatrix.getValues(arr);
			this.currentScale = arr[0];
			translateX = arr[2]; // 当前X方向的平移值
			translateY = arr[5]; // 当前Y方向的平移值
			// A negative value means the scaled image is wider than the view; for example a 1080
			// px view with a 1000 px image at scale 1.5 gives 1080 - 1500 = -420.
			currentX = viewWidth - (int) (this.sourceBitmap.getWidth() * currentScale);
			currentY = viewHeight - (int) (this.sourceBitmap.getHeight() * currentScale);
			// currentX>=0，说明图片宽度不足以填充屏幕
			boolean translateXSafe = false;
			boolean translateYSafe = false;

			if (currentX >= 0) {
				// 不足以填充屏幕时将图片居中显示
				this.targetX = currentX / 2;
				translateXSafe = true;
			} else if (translateX > 0) {
				// X方向已经填满，并且左边出现空白，将targetX至0使图片正好填满
				this.targetX = 0;
				translateXSafe = true;
			} else if (translateX < currentX) {
				// X方向已经填满，并且右边出现空白，将targetX移动使其填满屏幕
				targetX = currentX;
				translateXSafe = true;
			}
			if (currentY >= 0) {
				this.targetY = currentY / 2;
				translateYSafe = true;
			} else if (translateY > 0) {
				this.targetY = 0;
				translateYSafe = true;
			} else if (translateY < currentY) {
				targetY = currentY;
				translateYSafe = true;
			}
			if (translateXSafe || translateYSafe) {
				if (!translateYSafe) {
					targetY = translateY;
				}
				if (!translateXSafe) {
					targetX = translateX;
				}
				// postDelayed()在传入的时间（ms）之后执行第一个参数的Runnable，这里就是100ms后执行positionTask。

				animating = true;
				handler.removeCallbacks(positionTask);
				handler.postDelayed(positionTask, 100);
			}
			System.out.println("Entered checkImageConstraints");
		}
	}

	private void initDefaults() {
		bitmapPaint = new Paint();
		initPaints();
	}

	/**
	 * Writes the average of the first two pointer positions, in view coordinates, into pointf; the
	 * pinch uses it as its scale pivot.
	 */
	private void computeMidpoint(PointF pointf, MotionEvent motionevent) {
		float x = motionevent.getX(0) + motionevent.getX(1);
		float y = motionevent.getY(0) + motionevent.getY(1);
		pointf.set(x / 2, y / 2);
	}

	/**
	 * Scales the bitmap to fit inside maxImageWidth × maxImageHeight and centres it on a
	 * transparent canvas of exactly that size. The width ratio is tried first, and the height
	 * ratio is used if that overflows. For a 2000×1000 image in a 1000×800 box, the width ratio
	 * 0.5 gives 1000×500, which fits; its aspect 2.0 is at least 1.25, so it is placed at y =
	 * (800-500)/2 = 150. With no box set, or a null bitmap, the input is returned as is.
	 */
	public Bitmap scaleToMaxBounds(final Bitmap bitmap) {

		Log.v("EraserView", "MaxWidth and MaxHeight are " + maxImageWidth + "--" + maxImageHeight);
		if (maxImageWidth > 0 && maxImageHeight > 0 && bitmap != null) {
			final int bitmapWidth = bitmap.getWidth();
			final int bitmapHeight = bitmap.getHeight();
			final float widthRatio = (float) maxImageWidth / (float) bitmapWidth;
			final float heightRatio = (float) maxImageHeight / (float) bitmapHeight;

			int finalWidth = (int) Math.floor((float) bitmapWidth * widthRatio);
			int finalHeight = (int) Math.floor((float) bitmapHeight * widthRatio);
			if (finalWidth > maxImageWidth || finalHeight > maxImageHeight) {
				finalWidth = (int) Math.floor((float) bitmapWidth * heightRatio);
				finalHeight = (int) Math.floor((float) bitmapHeight * heightRatio);
			}

			final Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, finalWidth,
					finalHeight, true);
			Bitmap bitmapToStore = Bitmap.createBitmap(maxImageWidth, maxImageHeight,
					Bitmap.Config.ARGB_8888);

			Canvas canvas = new Canvas(bitmapToStore);
			Paint paint = new Paint();
			paint.setColor(Color.TRANSPARENT);
			paint.setStyle(Paint.Style.FILL);
			canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint);

			float centerX, centerY;
			float bitmapToStoreRatio = (float) finalWidth / (float) finalHeight;
			float storeRatio = (float) maxImageWidth / (float) maxImageHeight;

			if (bitmapToStoreRatio >= storeRatio) { // center by height
				centerX = 0;
				centerY = (maxImageHeight - finalHeight) / 2.0F;
			} else { // center by width
				centerX = (maxImageWidth - finalWidth) / 2.0F;
				centerY = 0;

			}
			canvas.drawBitmap(scaledBitmap, centerX, centerY, null);
			return bitmapToStore;
		} else {
			return bitmap;
		}
	}

	/**
	 * Builds the cursor paints, all in one gray with a 5-on/5-off dash, and rebuilds erasePaint
	 * and currentPath.
	 */
	public void initPaints() {
		outerCirclePaint = new Paint();
		outerCirclePaint.setAntiAlias(true);
		outerCirclePaint.setColor(context.getResources().getColor(
				R.color.bg_light_gray_op));
		outerCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);
		outerCirclePaint.setStrokeWidth(10);
		DashPathEffect dashPath1 = new DashPathEffect(new float[] { 5, 5 }, 10);
		outerCirclePaint.setPathEffect(dashPath1);

		dashedRingPaint = new Paint();
		dashedRingPaint.setColor(context.getResources().getColor(
				R.color.bg_light_gray_op));
		dashedRingPaint.setAntiAlias(true);
		dashedRingPaint.setStyle(Paint.Style.STROKE);
		dashedRingPaint.setStrokeJoin(Paint.Join.ROUND);
		dashedRingPaint.setStrokeCap(Paint.Cap.ROUND);
		dashedRingPaint.setStrokeWidth(10);
		DashPathEffect dashPath = new DashPathEffect(new float[] { 5, 5 }, 10);
		dashedRingPaint.setPathEffect(dashPath);

		innerCirclePaint = new Paint();
		innerCirclePaint.setColor(context.getResources().getColor(
				R.color.bg_light_gray_op));
		innerCirclePaint.setAntiAlias(true);
		innerCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);
		innerCirclePaint.setStrokeJoin(Paint.Join.ROUND);
		innerCirclePaint.setStrokeCap(Paint.Cap.ROUND);
		crosshairPaint = new Paint();
		crosshairPaint.setAntiAlias(true);
		crosshairPaint.setColor(context.getResources().getColor(
				R.color.bg_light_gray_op));
		crosshairPaint.setStrokeWidth(3);
		currentPath = new Path();
		erasePaint = new Paint();
		fillPaint = new Paint();
		erasePaint.setColor(Color.TRANSPARENT);
		cacheCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		erasePaint.setAntiAlias(true);
		// A software layer is needed here because BlurMaskFilter is not applied on
		// hardware-accelerated canvases.
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		erasePaint.setStrokeWidth(brushSize);
		erasePaint.setStyle(Paint.Style.STROKE);
		erasePaint.setStrokeJoin(Paint.Join.ROUND);
		erasePaint.setStrokeCap(Paint.Cap.ROUND);
		erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		blurFilter = new BlurMaskFilter(20, BlurMaskFilter.Blur.NORMAL);
		erasePaint.setMaskFilter(blurFilter);

	}

	/**
	 * Clears the overlay, then places touchY offsetDistance screen pixels above the finger at the
	 * current zoom; at offset 100 and zoom 2, it moves 50 image px up. This overrides the unscaled
	 * touchY that onTouchEvent and setOffsetDistanceSize set first.
	 */
	public void drawOffsetCursor() {
		cacheCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		scaledOffset = (int) (offsetDistance / zoomLevel);
		touchY = cursorY - scaledOffset;
		cacheCanvas.drawCircle(touchX, touchY, offsetDistance, innerCirclePaint);
	}

	/**
	 * Renders the whole view, overlays and erased strokes included, into a new bitmap and writes
	 * it as a PNG at the root of external storage. Once the image has been panned or zoomed, the
	 * bitmap takes the image's on-screen size and the matrix is shifted to the origin only while
	 * drawing, so the capture starts at the image's corner. A failed write is only printed; the
	 * bitmap is returned either way.
	 */
	public Bitmap getBitmap2() {
		Bitmap newBitmap;
		float[] values = new float[9];

		if (transformed) {// 图片变换过
			imageMatrix.getValues(values);
			float translateX = values[Matrix.MTRANS_X];
			float translateY = values[Matrix.MTRANS_Y];
			float width = values[Matrix.MSCALE_X] * bitmap.getWidth();
			float height = values[Matrix.MSCALE_Y] * bitmap.getHeight();

			imageMatrix.postTranslate(-translateX, -translateY);// 移到原点
			System.out.println("Global x :" + translateX + "Global y :" + translateY
					+ "@@@@@@Width:" + width + "@@@@@@Height:" + height + "x---"
					+ this.debugX + "y--" + this.debugY);
			invalidate();// 强制刷新
			snapshot = Bitmap.createBitmap((int) width, (int) height,
					Bitmap.Config.ARGB_8888);

			Canvas c = new Canvas(snapshot);
			this.draw(c);
			imageMatrix.postTranslate(translateX, translateY);// 回归原位置
			try {
				FileOutputStream fos = new FileOutputStream(new File(Environment
						.getExternalStorageDirectory()
						+ "/sign.png"));
				snapshot.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.close();
			} catch (Exception e) {
				e.printStackTrace();
			}

			newBitmap = snapshot;

		} else {

			Bitmap compressed = Bitmap.createBitmap(bitmap.getWidth(),
					bitmap.getHeight(), Bitmap.Config.ARGB_8888);
			this.draw(new Canvas(compressed));
			try {
				FileOutputStream fos = new FileOutputStream(new File(Environment
						.getExternalStorageDirectory()
						+ "/sign.png"));
				compressed.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.close();
			} catch (Exception e) {
				e.printStackTrace();
			}

			newBitmap = compressed;
		}

		return newBitmap;

	}

	/**
	 * Returns this view's own fitting box, not ImageView's stored limit.
	 */
	@Override
	public int getMaxHeight() {
		return maxImageHeight;
	}

	@Override
	public int getMaxWidth() {
		return maxImageWidth;
	}

	/**
	 * Returns a pixel copy of the current bitmap and lowers historyIndex. Once the counter drops
	 * below 0, it returns the bitmap itself instead of a copy.
	 */
	public Bitmap getPixelsBack() {

		if (bitmap == null) {
			return null;
		}
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] pixels = new int[width * height];
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

		historyIndex--;
		if (historyIndex < 0) {
			return bitmap;
		} else {
			return Bitmap.createBitmap(pixels, width, height,
					Bitmap.Config.ARGB_8888);
		}

	}

	/**
	 * Moves one step forward in the saved history by raising historyIndex first and then loading
	 * that file; from index 2 it loads cut_out_temp_3.png. decodeFile yields null if that file
	 * does not exist.
	 */
	public Bitmap getRedoImage() {
		File folder = new File(Environment.getExternalStorageDirectory()
				+ "/.Temp");

		if (folder.exists() && historyIndex > 0) {
			historyIndex++;
			String name = String.format("%s_%d.png", "cut_out_temp", historyIndex);
			File path = new File(folder, name);
			String savePath = path.getAbsolutePath();
			return BitmapFactory.decodeFile(savePath);
		}

		Toast.makeText(getContext(), "Its Original Image No need Undo",
				Toast.LENGTH_SHORT).show();
		return null;
	}

	/**
	 * Lowers historyIndex first and then loads that file, so from index 3 it returns
	 * cut_out_temp_2.png, the result of the first erase.
	 */
	public Bitmap getUndoImage() {
		File folder = new File(Environment.getExternalStorageDirectory()
				+ "/.Temp");

		if (folder.exists() && historyIndex > 0) {
			historyIndex--;
			String name = String.format("%s_%d.png", "cut_out_temp", historyIndex);
			File path = new File(folder, name);
			String savePath = path.getAbsolutePath();
			return BitmapFactory.decodeFile(savePath);
		}

		Toast.makeText(getContext(), "Its Original Image No need Undo",
				Toast.LENGTH_SHORT).show();
		return null;
	}

	public boolean isAutoErase() {
		return autoEraseMode;
	}

	public boolean isManualErase() {
		return manualEraseMode;
	}

	// 还原撤销操作
	public void redo() {

		if (autoEraseMode) {
			File folder = new File(Environment.getExternalStorageDirectory()
					+ "/.Temp");
			File[] listFile = folder.listFiles();
			if (listFile == null) {
				Toast.makeText(getContext(), "content nuu", Toast.LENGTH_SHORT).show();
			} else if (listFile.length == 0) {
				Toast.makeText(getContext(), "content length " + listFile.length,
						Toast.LENGTH_SHORT).show();
				return;
			}

			if (historyIndex < savedHistoryIndex) {
				Bitmap redoImage = getRedoImage();
				if (redoImage != null) {
					bitmap = redoImage;
					cacheCanvas.drawBitmap(bitmap, 0, 0, erasePaint);
				}
			}
		} else {
			// Manual mode pops the newest undone stroke and its paint back onto the drawn lists
			// together, keeping them paired.
			if (redoPaths.size() > 0) {
				paths.add(redoPaths.remove(redoPaths.size() - 1));
				pathPaints.add(redoPaints.remove(redoPaints.size() - 1));
				invalidate();
			}
		}

	}

	// 将各种状态unDo/reDo的储存list重置为初始状态
	public void clearAll() {
		// In auto mode the original image comes back only after an undo, since that is the only
		// case where historyIndex is below savedHistoryIndex. historyIndex itself is left as it
		// is.
		if (autoEraseMode) {
			File folder = new File(Environment.getExternalStorageDirectory()
					+ "/.Temp");
			File[] listFile = folder.listFiles();
			if (listFile == null) {
				Toast.makeText(getContext(), "content nuu", Toast.LENGTH_SHORT).show();
			} else if (listFile.length == 0) {
				Toast.makeText(getContext(), "content length " + listFile.length,
						Toast.LENGTH_SHORT).show();
				return;
			}

			if (historyIndex < savedHistoryIndex) {
				bitmap = originalBitmap;
				cacheCanvas.drawBitmap(bitmap, 0, 0, erasePaint);

			}
		} else {
			// 删除多余的List<Path>和<Paint>
			if (paths.size() > 0 || redoPaths.size() > 0) {
				paths.clear();
				pathPaints.clear();
				redoPaths.clear();
				redoPaints.clear();
				invalidate();
			}

		}
	}

	// 撤销操作

	public void undo() {

		System.out.println("paths.size" + paths.size());
		// Auto-mode undo stops at index 1, so file 1, the image before the first erase, is the
		// oldest state reachable. After two erases the index is 3: one undo loads file 2, and a
		// second loads file 1.
		if (autoEraseMode) {// 自动擦除
			File folder = new File(Environment.getExternalStorageDirectory()
					+ "/.Temp");
			File[] listFile = folder.listFiles();
			if (listFile == null) {
				Toast.makeText(getContext(), "content nuu", Toast.LENGTH_SHORT).show();
			} else if (listFile.length == 0) {
				Toast.makeText(getContext(), "content length " + listFile.length,
						Toast.LENGTH_SHORT).show();
				return;
			}

			if (historyIndex > 1) {
				Bitmap undoImage = getUndoImage();
				if (undoImage != null) {
					bitmap = undoImage;
					cacheCanvas.drawBitmap(bitmap, 0, 0, erasePaint);
				}

			}
		} else {
			// Manual undo moves the newest stroke and its paint to the redo stacks, and onDraw
			// then stops drawing them.
			if (paths.size() > 0) {
				redoPaths.add(paths.remove(paths.size() - 1));
				redoPaints.add(pathPaints.remove(pathPaints.size() - 1));

				invalidate();
			}
		}

	}

	/**
	 * Hides the cursor circles; the next touch in an erase mode sets the outer circle's colour
	 * back to gray.
	 */
	public void clearCursorColors() {
		dashedRingPaint.setColor(Color.TRANSPARENT);
		outerCirclePaint.setColor(Color.TRANSPARENT);
		innerCirclePaint.setColor(Color.TRANSPARENT);
	}

	/**
	 * Replaces every pixel whose red, green and blue all lie in the inclusive ranges with color;
	 * alpha is not tested. On the first erase (index 1), the untouched image is saved as file 1.
	 * Each call then raises the index, saves the result under it and sets savedHistoryIndex to
	 * match, so an erase after an undo overwrites the later files and ends the redo chain.
	 */
	public Bitmap replaceColorRange(Bitmap bitmap, int fromR, int toR, int fromG,
			int toG, int fromB, int toB, int color) {
		if (bitmap == null) {
			return null;
		}
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] pixels = new int[width * height];
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		if (historyIndex == 1) {
			saveTempBitmap(Bitmap.createBitmap(pixels, width, height,
					Bitmap.Config.ARGB_8888));
		}
		for (int i = 0; i < height; i++) {
			for (int j = 0; j < width; j++) {
				int pixel = pixels[width * i + j];
				if (Color.red(pixel) >= fromR && Color.red(pixel) <= toR
						&& Color.green(pixel) >= fromG && Color.green(pixel) <= toG
						&& Color.blue(pixel) >= fromB && Color.blue(pixel) <= toB) {
					pixels[width * i + j] = color;
				}
			}
		}
		historyIndex++;
		savedHistoryIndex = historyIndex;
		Bitmap newBitmap = Bitmap
				.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
		saveTempBitmap(newBitmap);
		return newBitmap;
	}

	/**
	 * Draws the bitmap through imageMatrix, then concatenates the matrix so strokes and cursors
	 * given in image coordinates land on the image. Manual strokes clear pixels only in the view's
	 * layer, never in bitmap, so undo can bring them back, and getBitmap2 captures them by drawing
	 * the view.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap != null && canvas != null) {
			super.onDraw(canvas);
			canvas.save();

			if (cacheCanvas == null) {
				cacheCanvas = new Canvas(bitmap);
			}
			cacheCanvas.drawColor(Color.TRANSPARENT);
			clipBounds = canvas.getClipBounds();
			canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
			canvas.concat(imageMatrix);

			// Iterates by pathPaints.size() while indexing paths, which relies on the two lists
			// having equal length.
			for (int i = 0; i < pathPaints.size(); i++) {
				canvas.drawPath(paths.get(i), pathPaints.get(i));
			}
			canvas.drawPath(currentPath, erasePaint);

			// Because this check comes first, having both flags set ends in auto mode, with manual
			// mode and zooming turned off.
			if (autoEraseMode) {
				manualEraseMode = false;
				zoomEnabled = false;
				canvas.drawLine(touchX - crosshairLength, touchY, touchX - 2, touchY,
						crosshairPaint);
				canvas.drawLine(touchX + 2, touchY, touchX + crosshairLength, touchY,
						crosshairPaint);
				canvas.drawLine(touchX, touchY - crosshairLength, touchX, touchY - 2,
						crosshairPaint);
				canvas.drawLine(touchX, touchY + 2, touchX, touchY + crosshairLength,
						crosshairPaint);
				canvas.drawCircle(touchX, touchY, crosshairLength, dashedRingPaint);
				canvas.drawCircle(cursorX, cursorY, cursorRadius, outerCirclePaint);

			} else if (manualEraseMode) {
				autoEraseMode = false;
				zoomEnabled = false;
				canvas.drawCircle(cursorX, cursorY, cursorRadius, outerCirclePaint);
				// A radius of half brushSize matches the stroke width, so the circle shows the
				// eraser's exact footprint.
				canvas.drawCircle(touchX, touchY, brushSize / 2, innerCirclePaint);
				cacheCanvas.drawColor(context.getResources().getColor(
						R.color.bg_light_gray_op));
				invalidate();
			}

			// Undoes the matrix concatenation; the invalidate that follows schedules another frame
			// after every draw, so the view redraws continuously while a bitmap is set.
			canvas.restore();
			// invalidate()立即向系统提交重绘请求，也就是说你调用了invalidate()后，系统就立即执行重绘请求，调用onDraw()方法重绘界面。
			invalidate();

		}

	}

	/**
	 * Stores the view size and, when an image is already set, lays it out. In mode 0, a 2160×1080
	 * image in a 1080×1920 view gets scale 0.5 and is centred at y = (1920-540)/2 = 690, and that
	 * fit scale becomes minScale so a pinch cannot shrink it further. An image set after this runs
	 * keeps an identity matrix until the size changes again.
	 */
	@Override
	protected void onSizeChanged(final int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewWidth = w;
		viewHeight = h;
		if (sourceBitmap != null) {
			cacheCanvas = new Canvas(sourceBitmap);
			int tmpX = 0;
			int tmpY = 0;
			int sourceImageHeight = sourceBitmap.getHeight();
			int sourceImageWidth = sourceBitmap.getWidth();
			if (scaleMode == 0) {
				float scale = 0.0F;
				if (sourceImageWidth > viewWidth) { // 初始化情况下图片宽度如果超过View宽度填充View
					scale = ((float) viewWidth / sourceImageWidth); // 缩放比例（与最初的比例是一致的）
					tmpY = (viewHeight - (int) (sourceImageHeight * scale)) / 2; // 居中的Y值
					imageMatrix.setScale(scale, scale); // 设置缩放
					imageMatrix.postTranslate(0, tmpY); // 移动竖直高度
				} else { // 图像宽度小于屏幕宽度
					scale = ((float) viewHeight / sourceImageHeight); // 缩放比例
					tmpX = (viewWidth - (int) (sourceImageWidth * scale)) / 2;
					imageMatrix.setScale(scale, scale);
					imageMatrix.postTranslate(tmpX, 0);
				}
				translateX = tmpX;
				translateY = tmpY;
				this.currentScale = scale;
				minScale = scale;
			} else {
				if (sourceImageWidth > viewWidth) {
					// 是否足以填充View宽度，不足则居中
					tmpY = (viewHeight - sourceImageHeight) / 2;
					imageMatrix.postTranslate(0, tmpY);
				} else {
					tmpX = (viewWidth - sourceImageWidth) / 2;
					imageMatrix.postTranslate(tmpX, 0);
				}
				translateX = tmpX;
				translateY = tmpY;
				this.currentScale = 1.0f;
				minScale = 1.0f;
			}
			invalidate();
			System.out.println("Entered onSizeChanged");
		}
	}

	/**
	 * Returning false passes every event on to onTouchEvent.
	 */
	@Override
	public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		return false;
	}

	/**
	 * Converts the touch to image coordinates as (screen - translation) / scale; at scale 2 and
	 * translateX 100, x = 300 maps to 100. MSCALE_Y stands in for both axes, which holds because
	 * every postScale here uses equal x and y factors.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent motionevent) {
		imageMatrix.getValues(matrixValues);

		cursorX = (1 / matrixValues[Matrix.MSCALE_Y])
				* (motionevent.getX())
				- ((matrixValues[Matrix.MTRANS_X]) / matrixValues[Matrix.MSCALE_Y]);

		cursorY = (1 / matrixValues[Matrix.MSCALE_Y])
				* (motionevent.getY())
				- ((matrixValues[Matrix.MTRANS_Y]) / matrixValues[Matrix.MSCALE_Y]);

		// A zero scale would make the later divisions by zoomLevel infinite, so it falls back to
		// 1.
		if (currentScale == 0) {
			zoomLevel = 1;
		} else {
			zoomLevel = currentScale;
		}

		touchX = cursorX;
		touchY = cursorY - offsetDistance;
		System.out.println("touchX" + touchX + "touchY" + touchY);
		// The overlay is redrawn, and brushSize refreshed, before drawOffsetCursor replaces touchY
		// with the zoom-scaled offset.
		redrawCursor();
		drawOffsetCursor();
		if (zoomEnabled) {
			if (animating) {
				return true; // 正在执行动画时触摸无效，直接返回true
			}
			// Any touch in zoom mode marks the image as moved, which switches getBitmap2 to its
			// scaled capture.
			transformed = true;
			// float[] 类型变量arr78利用getValues()方法存储矩阵变换后图片的数据
			float[] arr78 = new float[9];
			// Masking with 255 removes the pointer index bits, so pointer down and up events match
			// for any finger.
			switch (motionevent.getAction() & 255) {

			case MotionEvent.ACTION_DOWN:
				if (!animating) {
					// 按下时存储图片状态和触摸点位置
					savedMatrix.set(imageMatrix);
					lastTouchPoint.set(motionevent.getX(), motionevent.getY());
					touchMode = 1;
				}
				break;

			case MotionEvent.ACTION_POINTER_DOWN:
				initialSpacing = getTouchSpacing(motionevent);
				// Spacings of 10 px or less are ignored, which keeps the later lastSpacing /
				// initialSpacing division away from tiny divisors.
				if (initialSpacing > 10f) { // 距离大于10纳入考虑，否则忽略本次缩放
					// 存储图片状态和中点
					savedMatrix.set(imageMatrix);
					computeMidpoint(midPoint, motionevent);
					touchMode = 2;
				}

				break;

			// Lifting any finger ends the gesture, records the final transform and starts the
			// spring-back unless an animation is already running.
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				// 释放后图片不再移动
				touchMode = 0;
				imageMatrix.getValues(arr78);
				translateX = arr78[Matrix.MTRANS_X];
				translateY = arr78[Matrix.MTRANS_Y];
				currentScale = arr78[Matrix.MSCALE_X];

				if (!animating) {
					// 自动回弹效果
					checkImageConstraints();
				}
				break;

			// Each move rebuilds the transform from the matrix saved at the start of the gesture
			// plus the total finger offset, so small errors never pile up. A pinch with fingers 10
			// px or closer falls back to dragging.
			case MotionEvent.ACTION_MOVE:
				// 非缩放状态或两指距离不大于10时按拖拽处理
				if (touchMode != 2 || animating
						|| !((lastSpacing = getTouchSpacing(motionevent)) > 10f)) {
					// 重置目标变换矩阵
					imageMatrix.set(savedMatrix);
					float dx = motionevent.getX() - lastTouchPoint.x;
					float dy = motionevent.getY() - lastTouchPoint.y;
					imageMatrix.postTranslate(dx, dy);
					imageMatrix.getValues(arr78);

					translateX = arr78[Matrix.MTRANS_X];
					translateY = arr78[Matrix.MTRANS_Y];
					currentScale = arr78[Matrix.MSCALE_X];

					System.out.println(" curX :---- " + translateX + " curY :---- "
							+ translateY);
					// 目标矩阵变换（平移）=重置目标变换矩阵+触摸点距离

					System.out.println("Entered DRAG");
				} else {
					// The pinch factor is taken relative to the spacing at pinch start and
					// clamped. At scale 1, fingers going from 100 px to 50 px apart give 0.5; with
					// minScale 0.5 the clamp branch applies exactly 0.5/1. Spreading them to 1000
					// px gives 10, which is capped to the factor 8/1.
					imageMatrix.set(savedMatrix);
					float scale = lastSpacing / initialSpacing;
					imageMatrix.getValues(arr78);
					currentScale = arr78[Matrix.MSCALE_X];
					System.out.println(" @@@@@@@@@ " + currentScale);
					if (currentScale * scale <= minScale) {
						System.out.println("##### min" + scale * currentScale
								+ "min" + minScale);
						imageMatrix.postScale(minScale / currentScale, minScale
								/ currentScale, midPoint.x, midPoint.y);

					} else if (currentScale * scale >= maxScale) {
						System.out.println("##### max" + scale * currentScale
								+ "max" + maxScale);
						imageMatrix.postScale(maxScale / currentScale, maxScale
								/ currentScale, midPoint.x, midPoint.y);

					} else {
						System.out.println("##### scale" + scale);
						imageMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
						System.out.println();
					}

					imageMatrix.getValues(arr78);

					translateX = arr78[Matrix.MTRANS_X];
					translateY = arr78[Matrix.MTRANS_Y];
					currentScale = arr78[Matrix.MSCALE_X];
				}
				break;
			}
			return true;
		} else {

			// Auto mode draws a brush-sized crosshair on the overlay while the finger is down or
			// moving, and samples and erases only on lift. These comparisons use the unmasked
			// action, so pointer events go to neither branch.
			if (autoEraseMode) {
				outerCirclePaint.setColor(context.getResources().getColor(
						R.color.bg_light_gray_op));

				cacheCanvas.drawLine(touchX - (brushSize / 2), touchY, touchX - 2,
						touchY, crosshairPaint);
				cacheCanvas.drawLine(touchX + 2, touchY, touchX + (brushSize / 2),
						touchY, crosshairPaint);
				cacheCanvas.drawLine(touchX, touchY - (brushSize / 2), touchX,
						touchY - 2, crosshairPaint);
				cacheCanvas.drawLine(touchX, touchY + 2, touchX, touchY
						+ (brushSize / 2), crosshairPaint);
				crosshairPaint.setColor(context.getResources().getColor(
						R.color.bg_light_gray_op));

				if (motionevent.getAction() == MotionEvent.ACTION_DOWN
						|| motionevent.getAction() == MotionEvent.ACTION_MOVE) {
					outerCirclePaint.setColor(context.getResources().getColor(
							R.color.bg_light_gray_op));
					crosshairPaint = new Paint();
					crosshairPaint.setColor(context.getResources().getColor(
							R.color.bg_light_gray_op));
					crosshairPaint.setStrokeWidth(3);
					cacheCanvas.drawLine(touchX - (brushSize / 2), touchY, touchX - 2,
							touchY, crosshairPaint);
					cacheCanvas.drawLine(touchX + 2, touchY, touchX + (brushSize / 2),
							touchY, crosshairPaint);
					cacheCanvas.drawLine(touchX, touchY - (brushSize / 2), touchX,
							touchY - 2, crosshairPaint);
					cacheCanvas.drawLine(touchX, touchY + 2, touchX, touchY
							+ (brushSize / 2), crosshairPaint);
					invalidate();
				}

				else if (motionevent.getAction() == MotionEvent.ACTION_UP) {
					// Reading a point outside the bitmap makes getPixel throw; the empty catch
					// below turns such a tap into a no-op.
					if (touchY > bitmap.getHeight()) {
						System.out.println("     ");
					}
					try {
						int pixel = bitmap.getPixel((int) (touchX), (int) (touchY));
						int r = Color.red(pixel);
						int g = Color.green(pixel);
						int b = Color.blue(pixel);
						System.out.println("### r g b " + r + " " + g + " " + b);

						// With threshold 20, a tapped pixel (200,100,50) erases red 180–220, green
						// 80–120 and blue 30–70.
						lowRed = r - threshold;
						highRed = r + threshold;
						lowGreen = g - threshold;
						highGreen = g + threshold;
						lowBlue = b - threshold;
						highBlue = b + threshold;

						// Pure black is skipped, and already-erased pixels read as 0,0,0, so
						// tapping an erased spot neither erases nor saves another history file.
						if (r != 0 || g != 0 || b != 0) {
							bitmap = replaceColorRange(bitmap, lowRed, highRed,
									lowGreen, highGreen, lowBlue, highBlue,
									Color.TRANSPARENT);
						}

						cacheCanvas.drawBitmap(bitmap, 0, 0, erasePaint);
						invalidate();
					} catch (Exception e) {
					}

				}
			} else if (manualEraseMode) {
				outerCirclePaint.setColor(context.getResources().getColor(
						R.color.bg_light_gray_op));
				innerCirclePaint.setColor(context.getResources().getColor(
						R.color.bg_light_gray_op));
				cacheCanvas.drawCircle(cursorX, cursorY, cursorRadius,
						outerCirclePaint);
				cacheCanvas.drawCircle(touchX, touchY, brushSize / 2, innerCirclePaint);
				invalidate();

				switch (motionevent.getAction()) {

				case MotionEvent.ACTION_DOWN:
					currentPath.moveTo(touchX, touchY);
					break;

				case MotionEvent.ACTION_MOVE:
					currentPath.lineTo(touchX, touchY);
					break;

				// The stroke is committed with a copy of erasePaint, so later width changes leave
				// it unchanged, and a fresh Path is started so the stored one is never extended.
				case MotionEvent.ACTION_UP:
					Paint paint = new Paint();
					paint.set(erasePaint);
					pathPaints.add(paint);
					paths.add(currentPath);
					currentPath = new Path();
					pathCount = paths.size();
					currentPath.reset();
					break;

				case MotionEvent.ACTION_POINTER_DOWN:
					System.out.println("bleh");
					break;

				// Other actions return false here, skipping the final invalidate.
				default:
					return false;
				}

			}
		}
		invalidate();

		return true;
	}

	/**
	 * Clears the overlay and redraws the finger circle, and scales the brush so its on-screen
	 * width stays near baseBrushSize. At base 30 and zoom 4, the int cast turns 7.5 into 7.
	 */
	public void redrawCursor() {
		cacheCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		cursorRadius = 10 / zoomLevel;
		cacheCanvas
				.drawCircle(cursorX, cursorY, cursorRadius, outerCirclePaint);
		brushSize = (int) (baseBrushSize / zoomLevel);
		erasePaint.setStrokeWidth(brushSize);
		cacheCanvas.drawCircle(touchX, touchY, brushSize, innerCirclePaint);
	}

	public void setAuto_Erase(boolean autoErase) {
		autoEraseMode = autoErase;
		invalidate();
	}

	/**
	 * redrawCursor replaces brushSize with size / zoomLevel, so the stroke width set next is the
	 * zoom-adjusted one. The crosshair arms are a fixed 10 image units.
	 */
	public void setBrushSize(int size) {
		brushSize = size;
		baseBrushSize = brushSize;
		redrawCursor();
		erasePaint.setStrokeWidth(brushSize);
		cacheCanvas.drawLine(touchX - (10), touchY, touchX - 2, touchY,
				crosshairPaint);
		cacheCanvas.drawLine(touchX + 2, touchY, touchX + (10), touchY,
				crosshairPaint);
		cacheCanvas.drawLine(touchX, touchY - (10), touchX, touchY - 2,
				crosshairPaint);
		cacheCanvas.drawLine(touchX, touchY + 2, touchX, touchY + (10),
				crosshairPaint);
		cacheCanvas.drawCircle(touchX, touchY, brushSize / 2, innerCirclePaint);
	}

	/**
	 * The only setter that re-enables zooming after onDraw turned it off in an erase mode.
	 */
	public void setFlag_zoom(boolean zoom) {
		zoomEnabled = zoom;
	}

	/**
	 * Bypasses ImageView's own drawable: the fitted image is kept in bitmap, sourceBitmap and
	 * originalBitmap, which all hold the same object. The bitmap must not be null, since its width
	 * is read directly. The cursor starts at the image centre with the working point offset above
	 * it.
	 */
	@Override
	public void setImageBitmap(Bitmap bitmap) {

		Bitmap bitmap1 = scaleToMaxBounds(bitmap);
		this.bitmap = bitmap1;
		sourceBitmap = bitmap1;
		originalBitmap = bitmap1;
		imageWidth = this.bitmap.getWidth();
		imageHeight = this.bitmap.getHeight();

		cursorX = imageWidth / 2;
		cursorY = imageHeight / 2;
		touchX = cursorX;
		touchY = cursorY - offsetDistance;

		cacheCanvas = new Canvas(Bitmap.createBitmap(this.screenWidth, this.screenHeight,
				Bitmap.Config.ARGB_4444));

		cacheCanvas.drawBitmap(this.bitmap, imageMatrix, bitmapPaint);
		invalidate();
	}

	@Override
	public void setMaxHeight(int maxHeight) {
		maxImageHeight = maxHeight;
	}

	/**
	 * Takes effect only for images set afterwards, because the fitting happens in setImageBitmap.
	 */
	@Override
	public void setMaxWidth(int maxWidth) {
		maxImageWidth = maxWidth;
	}

	/**
	 * touchY is first set with the raw offset, and drawOffsetCursor then replaces it with the
	 * zoom-scaled one.
	 */
	public void setOffsetDistanceSize(int distance) {
		offsetDistance = distance;
		touchX = cursorX;
		touchY = cursorY - offsetDistance;
		drawOffsetCursor();
		cacheCanvas.drawLine(touchX - (brushSize / 2), touchY, touchX - 2, touchY,
				crosshairPaint);
		cacheCanvas.drawLine(touchX + 2, touchY, touchX + (brushSize / 2), touchY,
				crosshairPaint);
		cacheCanvas.drawLine(touchX, touchY - (brushSize / 2), touchX, touchY - 2,
				crosshairPaint);
		cacheCanvas.drawLine(touchX, touchY + 2, touchX, touchY + (brushSize / 2),
				crosshairPaint);
		cacheCanvas.drawCircle(touchX, touchY, offsetDistance, innerCirclePaint);
	}

	/**
	 * Larger values widen the colour range that one auto-erase tap removes.
	 */
	public void sethresoldSize(int thresoldval) {
		this.threshold = thresoldval;
	}

	/**
	 * Writes the bitmap as a full-quality PNG named after the current historyIndex, creating the
	 * folder if needed and overwriting any file with that number. Null or recycled bitmaps are
	 * skipped, and write errors are only printed.
	 */
	public void saveTempBitmap(Bitmap bitmap) {
		if (bitmap != null && !bitmap.isRecycled()) {
			File folder = new File(Environment.getExternalStorageDirectory()
					+ "/.Temp");
			if (!folder.exists()) {
				folder.mkdirs();
			}

			FileOutputStream out = null;
			try {
				String name = String.format("%s_%d.png", "cut_out_temp", historyIndex);
				File path = new File(folder, name);
				out = new FileOutputStream(path);
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				out.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Spring-back animation for the position. Each run moves the image 30% of the remaining
	 * distance and reposts itself every 25 ms, until both axes are within 5 px, then snaps to the
	 * target. A 100 px gap shrinks to 70, 49, 34.3, and drops under 5 after 9 steps.
	 */
	class ImagePositionTask implements Runnable {
		final EraserView view;

		ImagePositionTask(EraserView eraserview) {
			view = eraserview;
		}

		// run()定义需要执行的任务，两个方法都定时执行，默认以毫秒为单位
		@Override
		public void run() {
			// The distance is checked against the translation read on the previous run, so the
			// last step is exact only because of the snap in the else branch.
			if (Math.abs(targetX - translateX) >= 5
					|| Math.abs(targetY - translateY) >= 5) {
				animating = true;
				float[] arr13 = new float[9];
				imageMatrix.getValues(arr13);
				currentScale = arr13[Matrix.MSCALE_X];
				translateX = arr13[Matrix.MTRANS_X];
				translateY = arr13[Matrix.MTRANS_Y];
				imageMatrix.postTranslate((targetX - translateX) * 0.3F,
						(targetY - translateY) * 0.3F);
				// 通过(targetX-translateX)*0.3和(targetY-translateY)*0.3不断减小图片与目标targetX/Y的距离
				handler.postDelayed(this, 25); // 间隔25毫秒再次执行本任务
			} else {
				animating = false;
				handler.removeCallbacks(positionTask);
				float[] arr13 = new float[9];
				imageMatrix.getValues(arr13);
				currentScale = arr13[Matrix.MSCALE_X];
				translateX = arr13[Matrix.MTRANS_X];
				translateY = arr13[Matrix.MTRANS_Y];
				imageMatrix.postTranslate(targetX - translateX, targetY
						- translateY);
			}
			// 调用invalidate()立即向系统提交重绘请求，调用onDraw()方法重绘界面。
			invalidate();
			System.out.println("Entered mUpdateImagePositionTask");
		}
	}

	/**
	 * Animates currentScale toward targetScale every 15 ms around pivotX/pivotY; both must be set
	 * before the task is posted. Zooming in multiplies by 1 + 0.2(f-1): from 1 toward 2, the first
	 * step gives 1.2. Zooming out multiplies by 1 - 0.5(1-f). A step that would overshoot is
	 * undone and forces the final exact scale, after which the position constraints are checked.
	 */
	class ImageScaleTask implements Runnable {
		final EraserView view;

		ImageScaleTask(EraserView eraserview) {
			view = eraserview;
		}

		@Override
		public void run() {
			float f = view.targetScale / view.currentScale;
			float f1 = f - 1.0F;

			// Within 5% of the target, no more steps are taken; the remaining ratio is applied in
			// one go.
			if (Math.abs(f1) > 0.05D) // abs取绝对值
			{
				animating = true;
				if (view.targetScale > view.currentScale) {

					view.zoomFactor = 1.0F + 0.2F * f1;
					view.currentScale = view.currentScale * view.zoomFactor;
					if (view.currentScale > view.targetScale) {
						view.currentScale = view.currentScale / view.zoomFactor;
						view.zoomFactor = 1.0F;
					}
					// 通过0.2f*(f-1)不断让上句中的zoomFactor增加
				} else {
					view.zoomFactor = 1.0F - (1.0F - f) * 0.5F;
					view.currentScale = view.currentScale * view.zoomFactor;
					if (view.currentScale < view.targetScale) {
						view.currentScale = view.currentScale / view.zoomFactor;
						view.zoomFactor = 1.0F;
					}
				}

				// A factor of exactly 1 marks that the target was reached or would have been
				// overshot, which ends the animation.
				if (view.zoomFactor != 1.0F) // while zoomFactor=1 目标达成是循环退出的条件之一
				{
					view.imageMatrix.postScale(view.zoomFactor, view.zoomFactor,
							view.pivotX, view.pivotY);
					// postScale(sx, sy, px, py)方法的px，py是指进行缩放时图片的中心点位置
					view.handler.postDelayed(view.scaleTask, 15L);
					invalidate();
					System.out.println("Entered mUpdateImageScale");
					return;
				} else {
					view.animating = false;
					view.zoomFactor = 1.0F;
					view.imageMatrix.postScale(view.targetScale
							/ view.currentScale, view.targetScale
							/ view.currentScale, view.pivotX, view.pivotY);
				}
			} else {
				view.animating = false;
				view.zoomFactor = 1.0F;
				view.imageMatrix.postScale(view.targetScale / view.currentScale,
						view.targetScale / view.currentScale, view.pivotX,
						view.pivotY);
			}
			view.currentScale = view.targetScale;
			view.handler.removeCallbacks(view.scaleTask);
			view.invalidate();
			view.checkImageConstraints();
			// 检查边界，必要时回弹
			System.out.println("Entered mUpdateImageScale");
		}
	}
}
