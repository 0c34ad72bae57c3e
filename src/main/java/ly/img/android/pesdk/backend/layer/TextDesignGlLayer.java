/*
 * Draws a text design as a movable, rotatable, scalable sticker, both in the GL preview and onto
 * the export canvas. Settings events lead to refresh() (new layout and new raster) or render()
 * (redraw with the existing texture). loadBitmapCache decides when a worker task rasterizes the
 * design into a GL texture sized to the sticker's on-screen area; onDrawLayer then draws that
 * texture through the sticker matrix and, when inverted, fills the visible region around it with
 * the color. In edit mode, touches move, rotate and scale the sticker with angle snapping, and
 * onDrawUI draws a corner-and-line frame. imageContext must be set through setImageRect before
 * drawing or touch handling, and volatile flags coordinate the main thread with the worker.
 */
package ly.img.android.pesdk.backend.layer;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.support.annotation.AnyThread;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Size;
import android.support.annotation.WorkerThread;
import android.util.DisplayMetrics;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.android.opengl.canvas.GlLayerRect;
import ly.img.android.opengl.textures.GlCanvasTexture;
import ly.img.android.pesdk.backend.layer.base.GlLayer;
import ly.img.android.pesdk.backend.layer.base.RenderToCanvasLayerI;
import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.chunk.Transformation;
import ly.img.android.pesdk.backend.model.constant.RectEdge;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.layer.TextDesignLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.EventListenerInterface;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.opengl.programs.GlProgramStickerDraw;
import ly.img.android.pesdk.backend.opengl.programs.GlProgramTextDesignColorCut;
import ly.img.android.pesdk.backend.operator.export.ChunkIntermediary;
import ly.img.android.pesdk.backend.text_design.layout.TextDesign;
import ly.img.android.pesdk.backend.text_design.renderer.TextDesignRenderer;
import ly.img.android.pesdk.utils.MathUtils;
import ly.img.android.pesdk.utils.ThreadUtils;
import ly.img.android.pesdk.utils.TransformedMotionEvent;
import ly.img.android.pesdk.utils.VectorUtils;

@SuppressLint("ViewConstructor")
public class TextDesignGlLayer extends GlLayer implements RenderToCanvasLayerI,
    EventListenerInterface<TextDesignLayerSettings.Event> {



  /**
   * Caps each side of the cached texture in renderTexture; when one side is capped, the other is
   * recomputed from the aspect so the proportions stay the same.
   */
  private static final int MAXIMUM_TEXTURE_SIZE = 2048;

  // The Float array for the outside color 4 vector (RGBA)
  public static final float[] OUTSIDE_COLOR_RGBA = {24f / 255f, 24f / 255f, 24f / 255f, 255 / 255f,};
  /**
   * Border line color in normal mode. drawBorderLines calls setAlpha after setColor, so the lines
   * are drawn with this color's 0x99 alpha in both modes.
   */
  public static int LINE_COLOR = 0x99ffffff;
  public static int LINE_COLOR_INVERTED = 0x33000000;
  public static int EDGE_COLOR = 0xffffffff;
  public static int EDGE_COLOR_INVERTED = 0x66000000;
  /**
   * Minimum pixel count for a cache load (128*128 = 16384), and also the minimum change in pixel
   * count that triggers a new raster.
   */
  public static int CACHE_THRESHOLD = 128 * 128;
  public static float EDGE_THICKNESS = 2f;
  public static float BORDER_THICKNESS = 2f;
  /**
   * Corner arm lengths in dp. They are multiplied by uiDensity and divided by the matrix scale, so
   * their length on screen does not depend on zoom.
   */
  public static float EDGE_WIDTH = 14;
  public static float EDGE_HEIGHT = 14;
  /**
   * Two dp longer than the corner arms, so the border lines stop short of the corner marks and
   * leave a small gap.
   */
  public static float LINE_WIDTH_OFFSET = EDGE_WIDTH + 2;
  public static float LINE_HEIGHT_OFFSET = EDGE_HEIGHT + 2;
  /**
   * Radius in dp around each corner within which getTouchedEdge reports a hit.
   */
  public static float TOUCH_OFFSET = 20f;
  public static final float SNAP_RANGE_IN_DP = 14;
  /**
   * Rotation angles in degrees that the sticker snaps to. Both 0 and 360 are listed, so snapping
   * also works near the wrap point.
   */
  public static float[] SORTED_SNAP_POINTS = new float[]{
      0, 90, 180, 270, 360,
  };

  /**
   * For filters. Stores the transformation use to position the sticker.
   */
  private final Transformation stickerGlMatrix = Transformation.permanent();
  /**
   * For the UI, Stores the transformation use to position the sticker.
   */
  private final Transformation stickerUiMatrix = Transformation.permanent();

  /**
   * Gives this layer's load task its own ID, built from the identity hash and passed to the
   * ReplaceThreadRunnable constructor.
   */
  private final String renderTaskID = "StickerRenderer" + System.identityHashCode(this);
  private Paint uiPaint;
  /**
   * Multiplies the requested pixel count in renderTexture before the texture size is derived.
   */
  private float memoryScaleDown = 1f;
  /**
   * Sticker position, angle and radius captured at a gesture checkpoint; later events add the
   * gesture difference to these values.
   */
  private float startX = 0, startY = 0, startScale = 1, startAngle = 0;
  private int screenWidth;
  private int screenHeight;
  /**
   * Pixel count of the last requested load. -1 means no load has been requested yet, and it forces
   * the next loadBitmapCache call to start one.
   */
  private long cachePixelSize = -1;
  /**
   * Pixel count the worker task reads when it renders the texture.
   */
  private long loadCachePixelSize = -1;
  /**
   * An extra upper bound on the requested pixel count; it does not limit anything by default.
   */
  private long maxCachePixelSize = Long.MAX_VALUE;
  @NonNull
  private Rect imageRect = new Rect();
  /**
   * Set by setSourceSize, either to the cache texture size or on export to 1000 × 1000/aspect;
   * they give the proportions of the destination rect.
   */
  private int stickerWidth;
  private int stickerHeight;
  /*
   * For display size in pixel on this device
   */
  private DisplayMetrics dm;
  /**
   * These flags are read and written from both the main thread and the worker thread, hence
   * volatile.
   */
  private volatile boolean needLayouting = false;
  private volatile boolean wantRefresh = false;
  private volatile boolean cacheIsLoading = false;
  private volatile boolean initialTextureRendered = false;
  /**
   * True when the gesture started on a corner mark. The center is then held fixed, so dragging
   * scales and rotates around the sticker center instead of moving it.
   */
  private boolean startMotionWithFixedCenterPoint = false;
  /**
   * Ensures that the body of setImageDimensions runs only once.
   */
  private boolean isStickerImageInitialized = false;
  /**
   * Link to the settings model of this layer.
   */
  private TextDesignLayerSettings settings;
  private Paint paint = new Paint();
  /**
   * A single task instance is reused for every cache load.
   */
  private LoadPictureCacheTask loadPictureCacheTask = new LoadPictureCacheTask();
  /**
   * Shared by drawEdge and drawInvertedOutRange; each use resets it first.
   */
  private Path path = new Path();
  /**
   * The settings scaled to the current imageRect. It is null until setImageRect runs, and every
   * preview and touch path reads it.
   */
  private TextDesignLayerSettings.ScaleContext imageContext;

  /**
   * Init a new sticker layer
   *
   * @param stateHandler The StateHandler to get references.
   * @param settings The settings model with all information about the sticker.
   */
  public TextDesignGlLayer(final StateHandler stateHandler, final TextDesignLayerSettings settings)
  {
    super(stateHandler);

    this.settings = settings;

    setWillDrawUi(true);

    init();
  }

  private void init() {
    // Display metrics give the screen size and the density for the 10 dp touch margins.
    dm = getResources().getDisplayMetrics();

    uiPaint = new Paint();
    uiPaint.setAlpha(255);
    uiPaint.setFilterBitmap(true);
    uiPaint.setAntiAlias(true);

    //Cache the dimensions of the display for fast access.
    screenWidth = dm.widthPixels;
    screenHeight = dm.heightPixels;

    // Calculate the dimension for the Sticker.
    ThreadUtils.postToMainThread(new ThreadUtils.MainThreadRunnable() {
      public void run() {
        setImageDimensions();
      }
    });

    render();
  }

  @Override
  @MainThread
  public void onActivated() {
    super.onActivated();
    render();
  }

  @Override
  @MainThread
  public void onDeactivated() {
    super.onDeactivated();
    render();
  }

  /**
   * This Method calculates the initial sticker size and position relative to the visible image
   * region, if the sticker has no initial position yet. It only runs once, the first time the
   * image size is known.
   */
  @AnyThread
  protected void setImageDimensions() {
    // Runs only after the image size is known, and only once.
    if (imageRect.width() != 0 && !isStickerImageInitialized) {
      isStickerImageInitialized = true;
      // If this is the first init with the loaded state
      // We need to calculate the initial position.
      if (!settings.hasInitialPosition()) {
        MultiRect imageRect = MultiRect.obtain();
        // The visible region comes back in screen coordinates; the inverse UI transform maps it
        // back into image coordinates.
        showState.getVisibleImageRegion(transformationUiSafe, imageRect);

        Transformation transInv = transformationUiSafe.obtainInverted();
        transInv.mapRectInside(imageRect, true);
        transInv.recycle();

        // The view rotation is negated so the text starts upright on screen. The radius is 0.75 of
        // the shorter side; for an 800x600 region that is 450.
        imageContext.setStickerPosition(
            imageRect.centerX(),
            imageRect.centerY(),
            -transformationUiSafe.getRotation(),
            0.75f * Math.min(imageRect.width(), imageRect.height())
        );

        imageRect.recycle();

        // The new sticker starts with the same horizontal flip as the image; onFlipImage keeps the
        // two in step afterwards.
        if (getStateHandler().<TransformSettings>getStateModel(TransformSettings.class)
            .isHorizontalFlipped()) {
          settings.flipHorizontal();
        }
      }
      render();
    }
  }

  protected void onFlipImage(TransformSettings model) {
    // The sticker is flipped only when the two flip states differ, so repeated calls do not toggle
    // it back and forth.
    if (settings.isHorizontalFlipped() != model.isHorizontalFlipped()) {
      settings.flipHorizontal();
    }
  }



  /**
   * States the sticker width and height and stores the aspect of the current text design layout.
   *
   * @param width The sticker source width
   * @param height The sticker source height
   */
  private void setSourceSize(int width, int height) {
    stickerWidth = width;
    stickerHeight = height;

    // The aspect is width/height; renderTexture derives height = width / aspect from it.
    float aspect = textDesignRenderer.calculateAspect();

    if (settings.hasStickerConstraintWidth()) {
      // A layout taller than wide gets its size divided by the aspect; for example, size 0.5 with
      // aspect 0.5 becomes 1.0.
      if (aspect < 1) {
        settings.setStickerSize(settings.getStickerSize() / aspect);
      }
    }

    // Stores the current aspect in the settings for serialization.
    settings.setSerializeAspect(aspect);

    render();
  }

  @Override
  @MainThread
  public void onDrawUI(Canvas canvas) {
    super.onDrawUI(canvas);

    // The frame is drawn only in edit mode.
    if (settings.isInEditMode()) {
      MultiRect destRect = getStickerDestinationRect(imageContext);

      Transformation t = transformationUiSafe.obtainInverted();
      // 10 dp in screen pixels is mapped through the inverse UI transform into image units, so the
      // margin stays 10 dp on screen at any zoom.
      destRect.addMargin(t.mapRadius(10 * dm.density));
      t.recycle();

      float uiScale = transformationUiSafe.getScale();
      // Leaves room for two corner arms and a gap; with density 2 and scale 0.5 the minimum is
      // 2.1*2*14/0.5 = 117.6 image units.
      destRect.setMinSize(2.1f * uiDensity * EDGE_HEIGHT / uiScale);

      // update ui sticker matrix
      setStickerMatrix(stickerUiMatrix, imageContext);
      stickerUiMatrix.postConcat(transformationUiSafe);

      // draw outside border lines
      drawEdge(canvas, destRect, stickerUiMatrix, RectEdge.TOP_LEFT);
      drawEdge(canvas, destRect, stickerUiMatrix, RectEdge.TOP_RIGHT);
      drawEdge(canvas, destRect, stickerUiMatrix, RectEdge.BOTTOM_RIGHT);
      drawEdge(canvas, destRect, stickerUiMatrix, RectEdge.BOTTOM_LEFT);
      drawBorderLines(canvas, destRect, stickerUiMatrix);

      // MultiRect instances are pooled, so each one obtained is recycled after use.
      destRect.recycle();
    }
  }

  /**
   * Calculates a RectF object where the correlated Bitmap will be drawn in
   */
  @NonNull
  @AnyThread
  public MultiRect getStickerDestinationRect(TextDesignLayerSettings.ScaleContext scaleContext) {
    // Returns a rect centered on the origin in sticker-local coordinates; setStickerMatrix then
    // places it in the image.
    MultiRect destinationRect = MultiRect
        .generateCenteredRect(stickerWidth, stickerHeight, scaleContext.getStickerRadius(),
            scaleContext.getStickerRadius());

    // Re-centers the rect on (0,0) whatever center generateCenteredRect produced, because the
    // matrix treats the origin as the sticker center.
    destinationRect.offset(-destinationRect.centerX(), -destinationRect.centerY());

    return destinationRect;
  }

  @AnyThread
  public void setStickerMatrix(Transformation matrix, TextDesignLayerSettings.ScaleContext context) {
    // Translates first, then flips and rotates about the new sticker position, so that local (0,0)
    // maps to (stickerX, stickerY) and the flip and rotation pivot on the sticker center.
    matrix.reset();
    matrix.postTranslate(context.getStickerX(), context.getStickerY());
    if (context.isHorizontalFlipped()) {
      matrix.postScale(-1, 1, context.getStickerX(), context.getStickerY());
    }
    matrix.postRotate(context.getStickerRotation(), context.getStickerX(), context.getStickerY());
  }

  /**
   * Draws one edge corner of the multiRect
   *
   * @param canvas to draw in
   * @param multiRect RectF reference of the sticker to translate the corner to the right position
   * @param mx Matrix to transform the sticker with the user transformations
   * @param edge RectEdge to states which corner we currently draw
   */
  @SuppressWarnings("UnnecessaryLocalVariable")
  private void drawEdge(Canvas canvas, MultiRect multiRect,
      Transformation mx, @NonNull RectEdge edge)
  {
    // Builds the arm at the origin pointing into the rect, moves it to the corner, then transforms
    // it. For 14 dp at density 3 and scale 2, the local length is 21 and the length on screen is
    // 42 px.
    uiPaint.setColor(
        settings.isInverted()
            ? EDGE_COLOR_INVERTED
            : EDGE_COLOR
    );
    uiPaint.setStyle(Paint.Style.STROKE);
    uiPaint.setStrokeWidth(EDGE_THICKNESS * uiDensity);

    final float uiScale = mx.getScale();

    path.reset();
    switch (edge) {
      case TOP_LEFT:
        path.moveTo(0, EDGE_HEIGHT * uiDensity / uiScale);
        path.lineTo(0, 0);
        path.lineTo(EDGE_WIDTH * uiDensity / uiScale, 0);
        break;

      case TOP_RIGHT:
        path.moveTo(0, EDGE_HEIGHT * uiDensity / uiScale);
        path.lineTo(0, 0);
        path.lineTo(-EDGE_WIDTH * uiDensity / uiScale, 0);
        break;

      case BOTTOM_RIGHT:
        path.moveTo(0, -EDGE_HEIGHT * uiDensity / uiScale);
        path.lineTo(0, 0);
        path.lineTo(-EDGE_WIDTH * uiDensity / uiScale, 0);
        break;

      case BOTTOM_LEFT:
        path.moveTo(0, -EDGE_HEIGHT * uiDensity / uiScale);
        path.lineTo(0, 0);
        path.lineTo(EDGE_WIDTH * uiDensity / uiScale, 0);
        break;
      default:
        throw new RuntimeException("EDGE unknown");
    }

    // Moves the arm from the origin onto the rect corner in sticker-local space.
    float[] edgePos = multiRect.getEdgePos(edge);
    path.offset(
        edgePos[0],
        edgePos[1]
    );
    // Maps the path from sticker space into screen space.
    path.transform(mx);

    // setAlpha after setColor replaces the alpha with that of EDGE_COLOR (0xff) in both modes.
    uiPaint.setAlpha(Color.alpha(EDGE_COLOR));
    canvas.drawPath(path, uiPaint);
  }

  private void drawBorderLines(Canvas canvas, RectF stickerRect,
      Transformation mx)
  {
    uiPaint.setColor(
        settings.isInverted()
            ? LINE_COLOR_INVERTED
            : LINE_COLOR
    );
    uiPaint.setStyle(Paint.Style.STROKE);
    uiPaint.setStrokeWidth(BORDER_THICKNESS * uiDensity);

    final float uiScale = mx.getScale();
    // Each side line is shortened at both ends by this offset, so it ends before the corner arms.
    final float OFFSET_X = LINE_WIDTH_OFFSET * uiDensity / uiScale;
    final float OFFSET_Y = LINE_HEIGHT_OFFSET * uiDensity / uiScale;

    float[] pts = {
        stickerRect.left + OFFSET_X, stickerRect.top,
        stickerRect.right - OFFSET_X, stickerRect.top, // Top line
        stickerRect.left, stickerRect.top + OFFSET_Y,
        stickerRect.left, stickerRect.bottom - OFFSET_Y, // left line
        stickerRect.right, stickerRect.top + OFFSET_Y,
        stickerRect.right, stickerRect.bottom - OFFSET_Y, // right line
        stickerRect.left + OFFSET_X, stickerRect.bottom,
        stickerRect.right - OFFSET_X, stickerRect.bottom, // bottom line
    };

    // Maps the four line segments, given as point pairs, from sticker space to screen space in
    // place.
    mx.mapPoints(pts);

    uiPaint.setAlpha(Color.alpha(LINE_COLOR));
    canvas.drawLines(pts, uiPaint);
  }

  @Override
  protected void onAttachedToUI(final StateHandler stateHandler) {
    super.onAttachedToUI(stateHandler);
    // Starts receiving settings events; onDetachedFromUI removes this callback again.
    settings.addCallback(this);
  }

  @Override
  protected void onDetachedFromUI(final StateHandler stateHandler) {
    super.onDetachedFromUI(stateHandler);
    if (settings != null) {
      settings.removeCallback(this);
    }
  }

  @MainThread
  public void onMotionEvent(@NonNull TransformedMotionEvent event) {
    if (settings.isInEditMode()) {

      // A checkpoint stores the current sticker state as the baseline. Other events apply the
      // gesture difference to that baseline.
      if (event.isCheckpoint()) {
        startX = imageContext.getStickerX();
        startY = imageContext.getStickerY();
        float startAngleTmp = imageContext.getStickerRotation();
        startScale = imageContext.getStickerRadius();

        final RectEdge touchedEdge =
            getTouchedEdge(event.getScreenEvent().getPosition(0));
        startMotionWithFixedCenterPoint = touchedEdge != null;

        if (startMotionWithFixedCenterPoint) {
          event.setFixedCenterPoint(startX, startY);
        }

        TransformedMotionEvent.TransformDiff diff = event.getTransformDifference();
        float distance = diff.distance;
        diff.recycle();
        // The snap area follows the gesture distance and is capped at 20. The same cap is used for
        // the mapToSnapSystem call on later events.
        float currentSnapArea = TransformedMotionEvent
            .calcSnapArea(distance, SNAP_RANGE_IN_DP, uiDensity);
        currentSnapArea = Math.min(20f, currentSnapArea);
        startAngle = TransformedMotionEvent.mapFromSnapSystem(
            startAngleTmp,
            SORTED_SNAP_POINTS,
            currentSnapArea
        );
      }
      else {
        if (startMotionWithFixedCenterPoint) {
          event.setFixedCenterPoint(startX, startY);
        }
        TransformedMotionEvent.TransformDiff diff = event.getTransformDifference();

        float x = startX + diff.xDiff;
        float y = startY + diff.yDiff;
        // The angle is kept in [0, 360) so it can be compared with SORTED_SNAP_POINTS. The scale
        // multiplies the baseline radius.
        float a = MathUtils.wrapTo360(startAngle + diff.angleDiff);
        float s = startScale * diff.scale;

        float distance = diff.distance;
        diff.recycle();

        float currentSnapArea = TransformedMotionEvent.calcSnapArea(
            distance,
            SNAP_RANGE_IN_DP,
            uiDensity
        );
        currentSnapArea = Math.min(20f, currentSnapArea);

        a = TransformedMotionEvent
            .mapToSnapSystem(a, SORTED_SNAP_POINTS, currentSnapArea);

        // Clamps the center to the stage and shifts the baseline by the overshoot. For example,
        // left 0 and x = -30 gives startX += 30 and x = 0, so moving back 10 units gives x = 10 at
        // once, with no dead zone.
        if (stage.left > x) {
          startX += stage.left - x;
          x = stage.left;
        }
        if (stage.right < x) {
          startX += stage.right - x;
          x = stage.right;
        }
        if (stage.top > y) {
          startY += stage.top - y;
          y = stage.top;
        }
        if (stage.bottom < y) {
          startY += stage.bottom - y;
          y = stage.bottom;
        }
        imageContext.setStickerPosition(x, y, a, s);
      }

      // Trigger new render of this layer
      render();

    }
  }

  public boolean doRespondOnClick(@NonNull TransformedMotionEvent event) {
    // A click counts only when it lands on the sticker, including a 10-unit margin.
    return isInBitmap(event);
  }

  public boolean isRelativeToCrop() {
    return false;
  }

  /**
   * Checks if the touch event is near or not too far away close the sticker
   * bitmap.
   *
   * @param event The MotionEvent.
   * @return True if the event is near the bitmap.
   */
  protected boolean isInBitmap(@NonNull TransformedMotionEvent event) {
    // Here the matrix is not concatenated with transformationUiSafe, so the event position is
    // mapped from image space into sticker space. The margin is 10 dp and is not scaled.
    MultiRect canvasRect = getStickerDestinationRect();

    // Add a few pixel as an offset for easier touch
    canvasRect.addMargin(10 * dm.density);

    float[] point = event.getPosition(0);
    // the x, y only depended with the position of image layer
    setStickerMatrix(stickerUiMatrix, imageContext);
    Transformation inv = stickerUiMatrix.obtainInverted();
    // mapPoints writes the result into the array returned by the event.
    inv.mapPoints(point);
    inv.recycle();

    boolean r = canvasRect.contains(point[0], point[1]);

    canvasRect.recycle();

    return r;
  }

  /**
   * Initializing the glProgram. It chooses which shaders and layout the coordinate system of this
   * GlProgram object to get the capsule ready for drawing
   */
  public void glSetup() {
    // GL objects have to exist before a load can resize and draw into glTexture.
    glLayerRect = new GlLayerRect();
    glInvertCutRect = new GlLayerRect();

    // A 1x1 placeholder that renderTexture resizes to the computed cache size.
    glTexture = new GlCanvasTexture(1, 1);
    glTexture.setBehave(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE);

    glProgramSticker = new GlProgramStickerDraw();
    glProgramSticker.setUseDynamicInput(true);
    glProgramInvertCut = new GlProgramTextDesignColorCut();

    // Requests the first raster now that the texture exists.
    loadBitmapCache();
  }

  private GlLayerRect glLayerRect;
  private GlLayerRect glInvertCutRect;
  private GlCanvasTexture glTexture;
  private GlProgramStickerDraw glProgramSticker;
  private GlProgramTextDesignColorCut glProgramInvertCut;
  /**
   * Used both by the worker load task and by the export path in renderToCanvas.
   */
  private TextDesignRenderer textDesignRenderer = new TextDesignRenderer(getStateHandler());

  /**
   * Draws the cached text design texture and, if inverted, the colored area around it.
   */
  protected void onDrawLayer() {
    // the x, y only depended with the position of image layer
    setStickerMatrix(stickerGlMatrix, imageContext);
    // stickerGlMatrix maps sticker-local space → image → GL stage.
    stickerGlMatrix.postConcat(transformationGlSafe);

    MultiRect textureRect = getStickerDestinationRect(imageContext);
    // A second copy of the sticker rect, shrunk by 1 on each side, used as the hole in the
    // inverted fill.
    MultiRect imageCutOutRect = getStickerDestinationRect(imageContext)
        .addMargin(-1f);
    MultiRect showStateRect = showState
        .getVisibleImageRegion(transformationGlSafe, MultiRect.obtain());

    // Calculate Matrices and backgroundMatrix
    glLayerRect.setShape(textureRect, stickerGlMatrix, stage.width(),
        stage.height());
    // The cut rect covers the whole visible region with no matrix. Its background coordinates
    // relate that region to sticker space through the inverse sticker matrix.
    glInvertCutRect.setShape(showStateRect, null, stage.width(), stage.height());

    // Calculate backgroundMatrix
    glLayerRect.setBackgroundTexture(textureRect, stickerGlMatrix, showStateRect);
    Transformation inverted = stickerGlMatrix.obtainInverted();
    glInvertCutRect.setBackgroundTexture(showStateRect, inverted, imageCutOutRect);
    inverted.recycle();

    // Visible region as fractions of the stage. A 1000x500 stage with the region centered at
    // (500,250) and sized 800x400 gives 0.5, 0.5, 0.8, 0.8 and an aspect of 2.
    float rangeX = showStateRect.centerX() / stage.width();
    float rangeY = showStateRect.centerY() / stage.height();
    float rangeWidth = showStateRect.width() / stage.width();
    float rangeHeight = showStateRect.height() / stage.height();
    float outsideAspectRange = (float) stage.width() / (float) stage.height();

    // Recycled only after all the values above have been taken from them.
    textureRect.recycle();
    imageCutOutRect.recycle();
    showStateRect.recycle();

    // The colored surround is drawn first, so the text texture lands on top of it. Color channels
    // are converted to 0..1.
    if (settings.isInverted()) {
      int color = settings.getColor();
      glInvertCutRect.enable(glProgramInvertCut);
      glProgramInvertCut.setUniformBackground_color(
          Color.red(color) / 255f,
          Color.green(color) / 255f,
          Color.blue(color) / 255f,
          Color.alpha(color) / 255f
      );
      glInvertCutRect.draw();
      glInvertCutRect.disable();
    }
    // Now draw the bitmap as an texture
    glLayerRect.enable(glProgramSticker);
    {
      glProgramSticker.setUniformImage(glTexture);
      glProgramSticker.setAndroidColorMatrix(settings.getColorMatrix());
      glProgramSticker.setUniformOutsideLineColor(OUTSIDE_COLOR_RGBA);
      glProgramSticker.setUniformOutsideLineAspect(outsideAspectRange);
      glProgramSticker
          .setUniformOutsideRangeRect(rangeX, rangeY, rangeWidth, rangeHeight);

      glLayerRect.draw();
    }
    glLayerRect.disable();

    // After each draw, checks whether the current on-screen size needs a new cache resolution;
    // loadBitmapCache starts work only when the size has changed enough.
    loadBitmapCache();

  }

  @MainThread
  public RectEdge getTouchedEdge(float[] pos) {
    // Returns the corner nearest to pos within TOUCH_OFFSET dp, or null if none is that close. pos
    // is transformed in place, so the caller's array is changed.
    MultiRect canvasRect = getStickerDestinationRect();

    // Add a few pixel as an offset for easier touch
    Transformation world = transformationUiSafe.obtainInverted();
    canvasRect.addMargin(world.mapRadius(10 * dm.density));
    world.recycle();

    setStickerMatrix(stickerUiMatrix, imageContext);
    stickerUiMatrix.postConcat(transformationUiSafe);
    Transformation inv = stickerUiMatrix.obtainInverted();

    inv.mapPoints(pos);

    RectEdge currentEdge = null;

    // The search starts with the hit radius converted into sticker units, so only corners closer
    // than that can win, and the closest one does.
    float minDist = inv.mapRadius(TOUCH_OFFSET * uiDensity);
    float[] cord;
    float dist;
    for (RectEdge edge : RectEdge.EDGES) {
      cord = canvasRect.getEdgePos(edge);
      dist = distance(pos, cord);
      if (dist < minDist) {
        minDist = dist;
        currentEdge = edge;
      }
    }
    canvasRect.recycle();
    return currentEdge;
  }

  /**
   * Calculates a RectF object where the correlated Bitmap will be drawn in
   */
  @NonNull
  @AnyThread
  private MultiRect getStickerDestinationRect() {
    return getStickerDestinationRect(imageContext);
  }

  private float distance(@Size(2) float[] cord_1, @Size(2) float[] cord_2) {
    float dx = cord_1[0] - cord_2[0];
    float dy = cord_1[1] - cord_2[1];

    // Euclidean distance between two 2D points.
    return (float) Math.sqrt(dx * dx + dy * dy);
  }

  /**
   * States the image rect and generates the scaled context of the settings for it.
   *
   * @param size The image rect.
   */
  public void setImageRect(@NonNull Rect size) {
    // Copies the rect and rebuilds imageContext. This must run before any preview drawing or touch
    // handling.
    imageRect.set(size);
    imageContext = settings.generateScaledContext(imageRect);
  }

  @AnyThread
  protected void loadBitmapCache() {
    // Skipped while a load runs or while the image size is unknown. The requested pixel count is
    // the sticker rect's area in image units; 400x200 gives 80000.
    if (!cacheIsLoading && imageRect.width() > 0 && imageRect.height() > 0) {
      MultiRect stickerRect = getStickerDestinationRect();

      loadBitmapCache(Math.round(stickerRect.width() * stickerRect.height()));

      stickerRect.recycle();
    }
  }

  @AnyThread
  protected void loadBitmapCache(long loadMaxSize) {

    // Clamps to CACHE_THRESHOLD, then to the screen pixel count, then to maxCachePixelSize. On a
    // 1080x1920 screen, 3,000,000 becomes 2,073,600 and 10,000 becomes 16,384.
    if (loadMaxSize < CACHE_THRESHOLD) {
      loadMaxSize = CACHE_THRESHOLD;
    }

    if (loadMaxSize > screenHeight * screenWidth) {
      loadMaxSize = screenHeight * screenWidth;
    }

    if (loadMaxSize > maxCachePixelSize) {
      loadMaxSize = maxCachePixelSize;
    }

    if (cacheIsLoading) {
      return;
    }

    // Pixels added by growing the texture one pixel on each side, which is 2w + 2h + 4. For
    // 400x200 that is 1204, raised to the 16384 minimum.
    int nextCachePixSize =
        glTexture == null
            ? 0
            : (glTexture.getTextureWidth() + 2) * (glTexture.getTextureHeight() + 2)
                - glTexture.getTextureWidth() * glTexture.getTextureHeight();
    if (nextCachePixSize < CACHE_THRESHOLD) {
      nextCachePixSize = CACHE_THRESHOLD;
    }

    // Re-renders only on the first load or when the request differs from the last by at least that
    // step, so small size changes reuse the current texture.
    if (cachePixelSize < 0 || Math.abs(loadMaxSize - cachePixelSize) >= nextCachePixSize) {
      // The flag is set before queueing, so calls during the load return early.
      cacheIsLoading = true;
      loadCachePixelSize = loadMaxSize;
      cachePixelSize = loadMaxSize;
      ThreadUtils.getWorker().addTask(loadPictureCacheTask);
    }
  }

  @WorkerThread
  public void renderToCanvas(final Canvas c, final Rect fullFrameRect, final Rect partRect,
      final Transformation imageTransform)
  {
    // The initial Layout of text design has to be created on the worker thread.
    setImageDimensions();

    if (!textDesignRenderer.getHasLayout()) {
      textDesignRenderer.createLayout(
          settings.getStickerConfig(),
          settings.getText(),
          settings.getSeed()
      );
    }
    // The layout is sized 1000 wide with a height taken from the aspect; aspect 2 gives 1000x500.
    // Only the proportions matter for the destination rect.
    setSourceSize(1000, Math.round(1000 / textDesignRenderer.calculateAspect()));

    // This local context is scaled to the full export frame and shadows the preview field.
    TextDesignLayerSettings.ScaleContext imageContext = settings
        .generateScaledContext(fullFrameRect);

    Transformation afterMatrix = Transformation.obtain();

    setStickerMatrix(afterMatrix, imageContext);
    afterMatrix.postConcat(imageTransform);

    MultiRect rFull = MultiRect.obtain(partRect);

    // raw rect aligned to pixel
    MultiRect rSticker = getStickerDestinationRect(imageContext);
    // Snaps the sticker rect to whole pixels.
    rSticker.set(rSticker.getRounded());

    MultiRect rStickerAfter = MultiRect.obtain(rSticker);
    afterMatrix.mapRect(rStickerAfter);

    paint.setAntiAlias(true);
    paint.setFilterBitmap(true);
    paint.setColor(settings.getColor());

    if (RectF.intersects(rFull, rStickerAfter)) {
      // The saved layer is bounded by the part, so the design is drawn only inside the current
      // chunk.
      c.saveLayer(rFull, null, Canvas.ALL_SAVE_FLAG);
      try {
        // The overlap of the part and the sticker is mapped back by the inverse matrix into
        // sticker-local coordinates.
        rFull.intersect(rStickerAfter);

        Transformation afterMatrixInverted = afterMatrix.obtainInverted();
        afterMatrixInverted.mapRect(rFull);
        afterMatrixInverted.recycle();

        c.save();
        try {
          c.concat(afterMatrix);
          drawStickerSlice(c, rFull, rSticker);
        } finally {
          c.restore();
        }
      } finally {
        c.restore();
      }
      // The inverted fill is drawn after the layer is restored, around the transformed sticker
      // quad.
      if (settings.isInverted()) {
        drawInvertedOutRange(c, rSticker, partRect, afterMatrix);
      }
    } else {
      // With no overlap, the whole part lies outside the sticker, so inverted mode fills all of
      // it.
      if (settings.isInverted()) {
        c.drawRect(rFull, paint);
      }
    }

    rFull.recycle();
    rSticker.recycle();
    rStickerAfter.recycle();

    afterMatrix.recycle();
  }

  private void drawInvertedOutRange(Canvas c, MultiRect stickerDestRect, Rect partRect,
      Transformation afterMatrix)
  {
    // The four trapezoids below expect shape[0..7] as the corners facing the top-left, top-right,
    // bottom-right and bottom-left of partRect. The flip and rotation branches reorder the points
    // toward that order.
    float[] shape = ChunkIntermediary.rectToShape(stickerDestRect);
    float rotation = afterMatrix.getRotationPostFlip();
    afterMatrix.mapPoints(shape);

    if (afterMatrix.isFlipped()) {
      VectorUtils.reversePointsPositions(shape, 2);
      shape = VectorUtils.shiftPointsPositions(4, shape, null);
    }
    if (rotation > 90 && rotation < 270) {
      shape = VectorUtils.shiftPointsPositions(4, shape, null);
    }

    path.reset();
    // Each trapezoid runs from one edge of the part to the matching sticker edge. The ±1
    // overshoots make neighboring pieces overlap, so no seam is left between them.
    path.moveTo(partRect.left - 1, partRect.top);
    path.lineTo(partRect.right + 1, partRect.top);
    path.lineTo(shape[2] + 1, shape[3]);
    path.lineTo(shape[0] - 1, shape[1]);
    path.close();
    c.drawPath(path, paint);

    path.reset();
    path.moveTo(partRect.right, partRect.top - 1);
    path.lineTo(partRect.right, partRect.bottom + 1);
    path.lineTo(shape[4], shape[5] + 1);
    path.lineTo(shape[2], shape[3] - 1);
    path.close();
    c.drawPath(path, paint);

    path.reset();
    path.moveTo(partRect.right + 1, partRect.bottom);
    path.lineTo(partRect.left - 1, partRect.bottom);
    path.lineTo(shape[6] - 1, shape[7]);
    path.lineTo(shape[4] + 1, shape[5]);
    path.close();
    c.drawPath(path, paint);

    path.reset();
    path.moveTo(partRect.left, partRect.bottom + 1);
    path.lineTo(partRect.left, partRect.top - 1);
    path.lineTo(shape[0], shape[1] - 1);
    path.lineTo(shape[6], shape[7] + 1);
    path.close();
    c.drawPath(path, paint);
  }

  public Rect getResultRect(Rect fullPhotoSize, float minimumSize) {
    // The whole photo is returned, matching needFullImageRegion below.
    return fullPhotoSize;
  }

  public boolean needFullImageRegion() {
    return true;
  }

  @WorkerThread
  @SuppressWarnings("PointlessArithmeticExpression")
  public void drawStickerSlice(Canvas canvas, RectF sliceRect, RectF canvasStickerRect) {
    canvas.save();
    {
      // Moves the origin to the rect's top-left and draws the design at the rect width; the
      // caller's saved layer limits output to the part.
      canvas.translate(canvasStickerRect.left, canvasStickerRect.top);
      textDesignRenderer.drawToCanvas(
          canvas,
          canvasStickerRect.width(),
          settings.getColor(),
          settings.isInverted()
      );
    }
    canvas.restore();
  }

  @Override public void onStateChangeEvent(TextDesignLayerSettings.Event event) {
    // Content changes need a new raster through refresh(). Placement and filter changes only
    // redraw with the existing texture. A reverted state needs both.
    switch (event) {
      case TEXT:
      case SEED:
      case COLOR:
      case CONFIG:
      case INVERT:
        refresh();
        break;
      case EDIT_MODE:
      case PLACEMENT_INVALID:
      case POSITION:
        render();
        break;
      case COLOR_FILTER:
        render();
        break;
      case STATE_REVERTED:
        refresh();
        render();
        break;
      default:
        break;
    }
  }

  /**
   * needLayouting makes the next render lay the design out again, once. While a load runs, the
   * request is deferred: setImageDimensionTask replays it after the load ends. Otherwise
   * cachePixelSize = -1 makes loadBitmapCache() render at once.
   */
  protected void refresh() {
    // Set before the branch, so a deferred request still lays the design out again when it is
    // replayed.
    needLayouting = true;
    if (cacheIsLoading) {
      wantRefresh = true;
    }
    else {
      cachePixelSize = -1;
      loadBitmapCache();
    }
  }

  /**
   * Rasterizes the design into glTexture on the worker thread, at the size given by
   * loadCachePixelSize.
   */
  private class LoadPictureCacheTask extends ThreadUtils.ReplaceThreadRunnable {
    private Lock lock = new ReentrantLock();
    @NonNull
    private String text;
    private TextDesign textDesign;

    LoadPictureCacheTask() {
      super(renderTaskID);
    }

    @WorkerThread
    public synchronized void run() {
      lock.lock();
      try {
        // Text and config are read when the task starts, so changes made during a render show up
        // on the next refresh.
        text = settings.getText();
        textDesign = settings.getStickerConfig();
        renderTexture();
        onPostExecute();
      } catch (Exception e) {
        e.printStackTrace();
        // onPostExecute also runs after a failure, so cacheIsLoading is cleared and later loads
        // can start.
        onPostExecute();
      }
      lock.unlock();
    }

    private void renderTexture() {
      double wantPixels = Math.round(loadCachePixelSize * memoryScaleDown);

      // The flag is cleared before the layout is built, so a refresh arriving during the layout
      // sets it again.
      if (needLayouting || !textDesignRenderer.getHasLayout()) {
        needLayouting = false;
        textDesignRenderer.createLayout(
            textDesign,
            text,
            settings.getSeed()
        );
      }

      double aspect = textDesignRenderer.calculateAspect();
      // width = sqrt(pixels × aspect) and height = width / aspect, so width × height ≈ pixels. For
      // 80000 pixels and aspect 2 this gives 400x200; the width is at least 1.
      int cacheWidth = (int) Math.round(Math.max(Math.sqrt(wantPixels * aspect), 1));
      int cacheHeight = (int) Math.round(cacheWidth / aspect);

      // With aspect 4 and 20,000,000 pixels, the width 8944 is capped to 2048 and the height
      // becomes 512.
      if (cacheWidth > MAXIMUM_TEXTURE_SIZE) {
        cacheWidth = MAXIMUM_TEXTURE_SIZE;
        cacheHeight = (int) Math.round(cacheWidth / aspect);
      }
      if (cacheHeight > MAXIMUM_TEXTURE_SIZE) {
        cacheHeight = MAXIMUM_TEXTURE_SIZE;
        cacheWidth = (int) Math.round(cacheHeight * aspect);
      }
      // A very wide or very tall aspect can round one side to 0. The texture is then left as it
      // is, and onPostExecute still clears the loading flag.
      if (cacheWidth < 1 || cacheHeight < 1) {
        return;
      }
      // The texture is resized before its canvas is locked.
      glTexture.setSize(cacheWidth, cacheHeight);
      try {
        Canvas canvasBitmap = glTexture.lockCanvas();
        if (canvasBitmap == null) {
          return;
        }

        // Clears the previous raster so no old pixels show through.
        canvasBitmap.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // The source size becomes the texture size, so the destination rect matches the texture
        // proportions.
        setSourceSize(cacheWidth, cacheHeight);
        textDesignRenderer.drawToCanvas(
            canvasBitmap,
            cacheWidth,
            settings.getColor(),
            settings.isInverted()
        );
      }
      finally {
        // The texture is unlocked even if drawing throws.
        glTexture.unlock();
      }

      initialTextureRendered = true;

    }

    /**
     * Clears the loading flag, then posts setImageDimensionTask to the main thread, which also
     * replays any refresh deferred during the load.
     */
    void onPostExecute() {
      cacheIsLoading = false;
      ThreadUtils.postToMainThread(setImageDimensionTask);
      render();
    }
  }

  private ThreadUtils.MainThreadRunnable setImageDimensionTask = new ThreadUtils.MainThreadRunnable() {
    public void run() {
      setImageDimensions();
      // A refresh requested during the load is run now, so the newest settings get rasterized.
      if (wantRefresh) {
        wantRefresh = false;
        refresh();
      }
    }
  };
}
