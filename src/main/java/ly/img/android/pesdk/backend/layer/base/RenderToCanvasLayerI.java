package ly.img.android.pesdk.backend.layer.base;

import android.graphics.Canvas;
import android.graphics.Rect;

import ly.img.android.pesdk.backend.model.chunk.Transformation;

/**
 * A layer that draws itself into the exported image.
 */
public interface RenderToCanvasLayerI {
  /**
   * Draws the part {@code partRect} of the image {@code fullFrameRect} into the canvas, through
   * {@code imageTransform}.
   */
  void renderToCanvas(Canvas canvas, Rect fullFrameRect, Rect partRect, Transformation imageTransform);
}
