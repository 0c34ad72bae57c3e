package ly.img.android.pesdk.utils;

public class VectorUtils {

  /**
   * Reverses the order of the points in place; each point is dims values long.
   */
  public static void reversePointsPositions(float[] pts, int dims) {
    int count = pts.length / dims;
    // Swaps whole points from both ends inward; the middle point of an odd count stays where it
    // is.
    for (int i = 0; i < count / 2; i++) {
      int a = i * dims;
      int b = (count - 1 - i) * dims;
      for (int d = 0; d < dims; d++) {
        float swap = pts[a + d];
        pts[a + d] = pts[b + d];
        pts[b + d] = swap;
      }
    }
  }

  /**
   * The values rotated by the given places: out[i] = pts[(i + by) % length]. Writes into out, or
   * into a new array when out is null.
   */
  public static float[] shiftPointsPositions(int by, float[] pts, float[] out) {
    if (out == null) {
      out = new float[pts.length];
    }
    int length = pts.length;
    for (int i = 0; i < length; i++) {
      // Adding length again keeps the index non-negative when by is negative. E.g. by -1 on 4
      // values: i = 0 reads index 3.
      out[i] = pts[((i + by) % length + length) % length];
    }
    return out;
  }
}
