package ly.img.android.opengl.canvas;

import android.graphics.Matrix;
import android.graphics.RectF;

import ly.img.android.opengl.programs.GlProgram;

/**
 * Stand-in for the renderer's textured rectangle: no OpenGL runs here, so it keeps the shape,
 * texture placement and program it is given and counts its draws.
 */
public class GlLayerRect {
  public final RectF shape = new RectF();
  public final Matrix shapeMatrix = new Matrix();
  public float stageWidth, stageHeight;
  public final RectF textureRect = new RectF();
  public final Matrix textureMatrix = new Matrix();
  public final RectF textureCutRect = new RectF();
  public GlProgram program;
  public int drawCount = 0;

  /**
   * @param matrix the shape's transformation, null for none.
   */
  public void setShape(RectF shape, Matrix matrix, float stageWidth, float stageHeight) {
    this.shape.set(shape);
    shapeMatrix.set(matrix);
    this.stageWidth = stageWidth;
    this.stageHeight = stageHeight;
  }

  public void setBackgroundTexture(RectF textureRect, Matrix matrix, RectF cutRect) {
    this.textureRect.set(textureRect);
    textureMatrix.set(matrix);
    textureCutRect.set(cutRect);
  }

  public void enable(GlProgram program) {
    this.program = program;
  }

  public void draw() {
    // Only counts; the library's rect issues an OpenGL draw here.
    drawCount++;
  }

  /**
   * Where the renderer unbinds the program; nothing is bound here.
   */
  public void disable() {
  }
}
