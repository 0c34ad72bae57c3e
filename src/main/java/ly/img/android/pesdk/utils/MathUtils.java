package ly.img.android.pesdk.utils;

public class MathUtils {

  /**
   * The angle in degrees wrapped into [0, 360).
   */
  public static float wrapTo360(float angle) {
    float wrapped = angle % 360f;
    // Java's % keeps the sign of the dividend: -30 % 360 is -30, shifted here to 330.
    return wrapped < 0 ? wrapped + 360f : wrapped;
  }
}
