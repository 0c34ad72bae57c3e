package ly.img.android.pesdk.utils;

import android.graphics.Matrix;
import android.view.MotionEvent;

/**
 * A touch event in image coordinates, with the change of its gesture since the gesture's last
 * checkpoint: the event where the gesture started or its finger count changed.
 */
public class TransformedMotionEvent {

  /**
   * The screen positions of the fingers at the last checkpoint.
   */
  private static float[] startPoints = new float[0];

  private final float[] screenPoints;
  private final Matrix imageToScreen;
  private final Matrix screenToImage = new Matrix();
  private final boolean isCheckpoint;
  private float[] fixedCenterPoint = null;

  /**
   * @param event the touch event on the screen.
   * @param imageToScreen the image to screen transformation.
   */
  public TransformedMotionEvent(MotionEvent event, Matrix imageToScreen) {
    int action = event.getActionMasked();
    // The finger lifting in ACTION_POINTER_UP is left out, so the checkpoint holds only the
    // fingers that stay down.
    int liftedIndex = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
    int count = event.getPointerCount() - (liftedIndex < 0 ? 0 : 1);
    screenPoints = new float[count * 2];
    for (int i = 0, p = 0; i < event.getPointerCount(); i++) {
      if (i != liftedIndex) {
        screenPoints[p++] = event.getX(i);
        screenPoints[p++] = event.getY(i);
      }
    }
    this.imageToScreen = new Matrix(imageToScreen);
    // This inverse maps screen points into image coordinates.
    imageToScreen.invert(screenToImage);
    isCheckpoint = action == MotionEvent.ACTION_DOWN
        || action == MotionEvent.ACTION_POINTER_DOWN
        || action == MotionEvent.ACTION_POINTER_UP;
    if (isCheckpoint) {
      // Static, so the later events of the gesture measure against these points; the clone keeps
      // them fixed.
      startPoints = screenPoints.clone();
    }
  }

  private TransformedMotionEvent(float[] screenPoints) {
    this.screenPoints = screenPoints;
    // Identity matrices, so positions and diffs of this event stay in screen coordinates.
    this.imageToScreen = new Matrix();
    this.isCheckpoint = false;
  }

  public boolean isCheckpoint() {
    return isCheckpoint;
  }

  /**
   * @return the position of finger {@code index}, in image coordinates.
   */
  public float[] getPosition(int index) {
    float[] point = {screenPoints[index * 2], screenPoints[index * 2 + 1]};
    screenToImage.mapPoints(point);
    return point;
  }

  /**
   * @return this event in screen coordinates.
   */
  public TransformedMotionEvent getScreenEvent() {
    return new TransformedMotionEvent(screenPoints);
  }

  /**
   * Makes the gesture turn and scale about this point, in image coordinates, instead of moving.
   */
  public void setFixedCenterPoint(float x, float y) {
    fixedCenterPoint = new float[]{x, y};
  }

  /**
   * @return the change since the last checkpoint: in image coordinates, but the distance, which is
   * the gesture's span on the screen.
   */
  public TransformDiff getTransformDifference() {
    // Cloned because mapPoints maps the arrays in place below.
    float[] start = startPoints.clone();
    float[] now = screenPoints.clone();
    TransformDiff diff = new TransformDiff();
    if (fixedCenterPoint != null) {
      float[] center = fixedCenterPoint.clone();
      imageToScreen.mapPoints(center);
      // The fixed centre stands in for the first finger both at the start and now, so one finger
      // turns and scales about it.
      diff.setSpan(center[0], center[1], start[0], start[1], center[0], center[1], now[0], now[1], screenToImage);
      diff.xDiff = 0;
      diff.yDiff = 0;
      // The distance here runs from the centre to the finger, a radius, so it is doubled to match
      // a two-finger span.
      diff.distance *= 2;
    } else if (now.length >= 4 && start.length >= 4) {
      diff.setSpan(start[0], start[1], start[2], start[3], now[0], now[1], now[2], now[3], screenToImage);
    } else if (now.length >= 2 && start.length >= 2) {
      screenToImage.mapPoints(start);
      screenToImage.mapPoints(now);
      diff.xDiff = now[0] - start[0];
      diff.yDiff = now[1] - start[1];
    }
    return diff;
  }

  /**
   * @return the angle in degrees that {@code snapRangeDp} spans on the circle of the gesture.
   */
  public static float calcSnapArea(float distance, float snapRangeDp, float density) {
    // Arc length over radius gives radians, and the radius is half the distance. E.g. 10 dp at
    // density 2 on a span of 400: 0.1 rad, about 5.73 degrees.
    return (float) Math.toDegrees(snapRangeDp * density / (distance / 2f));
  }

  /**
   * Maps an angle so that angles within {@code area} of a snap point give that point; the angles
   * between are stretched to fill the rest, so the mapping stays continuous.
   *
   * @param sortedPoints snap points in degrees, ascending, from 0 to 360.
   */
  public static float mapToSnapSystem(float angle, float[] sortedPoints, float area) {
    angle = MathUtils.wrapTo360(angle);
    for (int i = 1; i < sortedPoints.length; i++) {
      float from = sortedPoints[i - 1], to = sortedPoints[i];
      if (angle <= to) {
        float gap = to - from;
        // The area is capped at half the gap, so the two snap areas of a gap cannot overlap.
        float edge = Math.min(area, gap / 2f);
        if (angle <= from + edge) {
          return from;
        } else if (angle >= to - edge) {
          return to;
        }
        // Stretches the free span between the areas back over the whole gap. E.g. points 0 and 90,
        // area 10: 50 gives 40 * 90 / 70, about 51.4.
        return from + (angle - from - edge) * gap / (gap - 2 * edge);
      }
    }
    // Reached with fewer than two points, or past the last point.
    return angle;
  }

  /**
   * The inverse of {@link #mapToSnapSystem}: a snapped angle back to an angle that maps to it; a
   * snap point stays itself, the middle of its snap area, whatever the area.
   */
  public static float mapFromSnapSystem(float angle, float[] sortedPoints, float area) {
    angle = MathUtils.wrapTo360(angle);
    for (int i = 1; i < sortedPoints.length; i++) {
      float from = sortedPoints[i - 1], to = sortedPoints[i];
      if (angle == from || angle == to) {
        return angle;
      } else if (angle < to) {
        float gap = to - from;
        float edge = Math.min(area, gap / 2f);
        // E.g. points 0 and 90, area 10: 51.4 maps back to 10 + 51.4 * 70 / 90, about 50.
        return from + edge + (angle - from) * (gap - 2 * edge) / gap;
      }
    }
    return angle;
  }

  /**
   * The change of a gesture: its move, turn in degrees and scale, and its span on the screen.
   */
  public static class TransformDiff {
    public float xDiff = 0, yDiff = 0, angleDiff = 0, scale = 1, distance = 0;

    private void setSpan(float startAX, float startAY, float startBX, float startBY,
        float nowAX, float nowAY, float nowBX, float nowBY, Matrix screenToImage)
    {
      distance = (float) Math.hypot(nowBX - nowAX, nowBY - nowAY);
      float[] points = {startAX, startAY, startBX, startBY, nowAX, nowAY, nowBX, nowBY};
      screenToImage.mapPoints(points);
      // The move of the midpoint between the two fingers, in image coordinates.
      xDiff = (points[4] + points[6] - points[0] - points[2]) / 2f;
      yDiff = (points[5] + points[7] - points[1] - points[3]) / 2f;
      double startAngle = Math.atan2(points[3] - points[1], points[2] - points[0]);
      double nowAngle = Math.atan2(points[7] - points[5], points[6] - points[4]);
      angleDiff = (float) Math.toDegrees(nowAngle - startAngle);
      scale = (float) (Math.hypot(points[6] - points[4], points[7] - points[5])
          / Math.hypot(points[2] - points[0], points[3] - points[1]));
    }

    /**
     * TransformDiffs are not pooled: nothing to give back.
     */
    public void recycle() {
    }
  }
}
