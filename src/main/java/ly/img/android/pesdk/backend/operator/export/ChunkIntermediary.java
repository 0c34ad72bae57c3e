package ly.img.android.pesdk.backend.operator.export;

import ly.img.android.pesdk.backend.model.chunk.MultiRect;

public class ChunkIntermediary {

  /**
   * The four corners of the rect as x, y pairs: top-left, top-right, bottom-right, bottom-left.
   */
  public static float[] rectToShape(MultiRect rect) {
    // Eight floats, with the corners in the order of RectEdge.EDGES.
    return new float[]{
        rect.left, rect.top,
        rect.right, rect.top,
        rect.right, rect.bottom,
        rect.left, rect.bottom,
    };
  }
}
