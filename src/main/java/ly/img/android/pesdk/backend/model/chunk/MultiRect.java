package ly.img.android.pesdk.backend.model.chunk;

import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayDeque;

import ly.img.android.pesdk.backend.model.constant.RectEdge;

/**
 * A {@link RectF} taken from a pool: {@link #obtain()} it, {@link #recycle()} it when done.
 * Kotlin reads {@link #getWidth()} and {@link #getHeight()} as the properties width and height.
 */
public class MultiRect extends RectF {

  /**
   * Shared by all threads, so every access holds its lock. push and poll both work at the front,
   * so the rect recycled last is handed out first.
   */
  private static final ArrayDeque<MultiRect> POOL = new ArrayDeque<>();

  protected MultiRect() {
    super();
  }

  public static MultiRect obtain() {
    MultiRect rect;
    synchronized (POOL) {
      // poll gives null on an empty pool, and then a new rect is made.
      rect = POOL.poll();
    }
    if (rect == null) {
      rect = new MultiRect();
    } else {
      // A reused rect still has the edges it was recycled with, so they are cleared.
      rect.setEmpty();
    }
    return rect;
  }

  public static MultiRect obtain(RectF source) {
    MultiRect rect = obtain();
    rect.set(source);
    return rect;
  }

  public static MultiRect obtain(Rect source) {
    MultiRect rect = obtain();
    rect.set(source);
    return rect;
  }

  public static MultiRect obtain(float left, float top, float right, float bottom) {
    MultiRect rect = obtain();
    rect.set(left, top, right, bottom);
    return rect;
  }

  /**
   * Edges all zero, the same as obtain().
   */
  public static MultiRect obtainEmpty() {
    return obtain();
  }

  /**
   * A rect outside of the pool, for fields that keep it.
   */
  public static MultiRect permanent(float left, float top, float right, float bottom) {
    MultiRect rect = new MultiRect();
    rect.set(left, top, right, bottom);
    return rect;
  }

  /**
   * A rect of the aspect width:height, fitted inside a boxWidth x boxHeight box and centred in it.
   */
  public static MultiRect generateCenteredRect(float width, float height, float boxWidth, float boxHeight) {
    // Example: a 4 x 2 aspect in a 10 x 10 box gives scale min(2.5, 5) = 2.5, so the rect is 10 x
    // 5 at (0, 2.5, 10, 7.5).
    float scale = Math.min(boxWidth / width, boxHeight / height);
    float fittedWidth = width * scale;
    float fittedHeight = height * scale;
    float left = (boxWidth - fittedWidth) / 2f;
    float top = (boxHeight - fittedHeight) / 2f;
    return obtain(left, top, left + fittedWidth, top + fittedHeight);
  }

  /**
   * Gives this rect back to the pool; it must not be used afterwards.
   */
  public void recycle() {
    synchronized (POOL) {
      // Recycle a rect once only: if it were pushed twice, two later obtain() calls would get the
      // same object.
      POOL.push(this);
    }
  }

  public float getWidth() {
    return width();
  }

  public float getHeight() {
    return height();
  }

  /**
   * Sets the height, keeping the top edge.
   */
  public void setHeight(float height) {
    // A negative height puts bottom above top.
    bottom = top + height;
  }

  /**
   * Multiplies all four edges by the factor.
   */
  public MultiRect scaleSize(float factor) {
    // Scales about the origin, not the centre: (1, 1, 3, 3) times 2 gives (2, 2, 6, 6).
    left *= factor;
    top *= factor;
    right *= factor;
    bottom *= factor;
    return this;
  }

  /**
   * Grows each side by the margin (shrinks it for a negative margin).
   */
  public MultiRect addMargin(float margin) {
    left -= margin;
    top -= margin;
    right += margin;
    bottom += margin;
    return this;
  }

  /**
   * Grows the rect about its centre to at least this width and height.
   */
  public void setMinSize(float minSize) {
    if (width() < minSize) {
      // Half of the shortfall goes to each side, so the centre stays: width 2 with minSize 6 moves
      // each side out by 2.
      float grow = (minSize - width()) / 2f;
      left -= grow;
      right += grow;
    }
    if (height() < minSize) {
      float grow = (minSize - height()) / 2f;
      top -= grow;
      bottom += grow;
    }
  }

  /**
   * The x and y of the given corner.
   */
  public float[] getEdgePos(RectEdge edge) {
    switch (edge) {
      case TOP_LEFT:
        return new float[]{left, top};
      case TOP_RIGHT:
        return new float[]{right, top};
      case BOTTOM_RIGHT:
        return new float[]{right, bottom};
      case BOTTOM_LEFT:
        return new float[]{left, bottom};
      default:
        // All four constants have a case, so only a constant without a case here reaches this
        // line.
        throw new RuntimeException("EDGE unknown");
    }
  }

  /**
   * The edges rounded to whole pixels.
   */
  public Rect getRounded() {
    // Math.round rounds halves up: 0.5 becomes 1 and -0.5 becomes 0.
    return new Rect(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom));
  }
}
