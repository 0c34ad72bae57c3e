package ly.img.android.pesdk.backend.model.chunk;

import android.graphics.Matrix;

import java.util.ArrayDeque;

import ly.img.android.pesdk.utils.MathUtils;

/**
 * A {@link Matrix} taken from a pool: {@link #obtain()} it, {@link #recycle()} it when done.
 */
public class Transformation extends Matrix {

  /**
   * Shared by all threads and locked on every access. The transformation recycled last is handed
   * out first.
   */
  private static final ArrayDeque<Transformation> POOL = new ArrayDeque<>();

  /**
   * Scratch space for getValues, so the getters allocate nothing.
   */
  private final float[] values = new float[9];

  protected Transformation() {
    super();
  }

  /**
   * An identity transformation from the pool.
   */
  public static Transformation obtain() {
    Transformation transformation;
    synchronized (POOL) {
      transformation = POOL.poll();
    }
    if (transformation == null) {
      transformation = new Transformation();
    } else {
      // reset() turns a reused matrix back into the identity.
      transformation.reset();
    }
    return transformation;
  }

  /**
   * An identity transformation outside of the pool, for fields that keep it.
   */
  public static Transformation permanent() {
    return new Transformation();
  }

  /**
   * Gives this transformation back to the pool; it must not be used afterwards.
   */
  public void recycle() {
    synchronized (POOL) {
      POOL.push(this);
    }
  }

  /**
   * The inverse of this transformation, from the pool.
   */
  public Transformation obtainInverted() {
    Transformation inverted = obtain();
    // If this matrix cannot be inverted, Matrix.invert returns false and leaves the target as it
    // is, so the identity is returned.
    invert(inverted);
    return inverted;
  }

  /**
   * The length a unit x vector has after the transformation.
   */
  public float getScale() {
    getValues(values);
    // Example: scaling by 2 and then rotating by 90 degrees gives MSCALE_X 0 and MSKEW_Y 2, so the
    // scale is 2.
    return (float) Math.hypot(values[MSCALE_X], values[MSKEW_Y]);
  }

  /**
   * The angle, in degrees, the x axis is turned by.
   */
  public float getRotation() {
    getValues(values);
    // atan2 gives values from -180 to 180, and a flip also shows up here as a turn.
    return (float) Math.toDegrees(Math.atan2(values[MSKEW_Y], values[MSCALE_X]));
  }

  /**
   * The rotation, in degrees from 0 to 360, that follows a horizontal flip made first; equals
   * {@link #getRotation()} (wrapped) when the transformation does not flip.
   */
  public float getRotationPostFlip() {
    getValues(values);
    // Negating the first column takes out a horizontal flip made first. For a flip alone, (-1, 0)
    // becomes (1, 0), which gives 0 instead of 180.
    float sign = isFlipped() ? -1f : 1f;
    return MathUtils.wrapTo360(
        (float) Math.toDegrees(Math.atan2(sign * values[MSKEW_Y], sign * values[MSCALE_X]))
    );
  }

  /**
   * True when the transformation mirrors (its determinant is negative).
   */
  public boolean isFlipped() {
    getValues(values);
    // The determinant of the 2 x 2 part; a horizontal flip alone gives -1.
    return values[MSCALE_X] * values[MSCALE_Y] - values[MSKEW_X] * values[MSKEW_Y] < 0;
  }

  /**
   * Maps the rect and sets it to the largest axis-aligned rect inside the mapped shape, centred in
   * it; keepAspect keeps the rect's aspect, otherwise the aspect of the mapped shape's bounds.
   */
  public void mapRectInside(MultiRect rect, boolean keepAspect) {
    float[] center = {rect.centerX(), rect.centerY()};
    float halfWidth = rect.width() / 2f;
    float halfHeight = rect.height() / 2f;
    mapPoints(center);

    MultiRect bounds = MultiRect.obtain(rect);
    mapRect(bounds);
    float aspectX = keepAspect ? rect.width() : bounds.width();
    float aspectY = keepAspect ? rect.height() : bounds.height();
    // Only the widths were needed, so the rect goes back to the pool.
    bounds.recycle();

    // A corner (±k·aspectX, ±k·aspectY) of the inner rect is inside the shape when the inverse
    // maps it inside the source rect.
    Transformation inverted = obtainInverted();
    inverted.getValues(values);
    // The values are already copied out, so the inverse can go back to the pool.
    inverted.recycle();
    // Example: the identity on a 10 x 4 rect with keepAspect gives k = min(5/10, 2/4) = 0.5, which
    // is the rect itself.
    float k = Math.min(
        halfWidth / (Math.abs(values[MSCALE_X]) * aspectX + Math.abs(values[MSKEW_X]) * aspectY),
        halfHeight / (Math.abs(values[MSKEW_Y]) * aspectX + Math.abs(values[MSCALE_Y]) * aspectY)
    );
    rect.set(
        center[0] - k * aspectX,
        center[1] - k * aspectY,
        center[0] + k * aspectX,
        center[1] + k * aspectY
    );
  }
}
