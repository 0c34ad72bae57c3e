package ly.img.android.pesdk.backend.model.constant;

/**
 * The four corners of a rect.
 */
public enum RectEdge {
  TOP_LEFT,
  TOP_RIGHT,
  BOTTOM_RIGHT,
  BOTTOM_LEFT;

  /**
   * The corners in clockwise order on screen, the same order that rectToShape uses.
   */
  public static final RectEdge[] EDGES = {TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT};
}
