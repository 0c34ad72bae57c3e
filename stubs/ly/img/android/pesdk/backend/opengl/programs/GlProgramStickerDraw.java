/*
 * Each setter stores its argument in the matching public field; the outside range rect becomes a
 * new array of x, y, width, height.
 */
package ly.img.android.pesdk.backend.opengl.programs;

import android.graphics.ColorMatrix;

import ly.img.android.opengl.programs.GlProgram;
import ly.img.android.opengl.textures.GlCanvasTexture;

/**
 * Stand-in for the renderer's program that draws a sticker texture: no OpenGL runs here, so it
 * keeps the values it is given.
 */
public class GlProgramStickerDraw extends GlProgram {
  public boolean useDynamicInput;
  public GlCanvasTexture image;
  public ColorMatrix colorMatrix;
  public float[] outsideLineColor;
  public float outsideLineAspect;
  public float[] outsideRangeRect;

  public void setUseDynamicInput(boolean useDynamicInput) {
    this.useDynamicInput = useDynamicInput;
  }

  public void setUniformImage(GlCanvasTexture image) {
    this.image = image;
  }

  public void setAndroidColorMatrix(ColorMatrix colorMatrix) {
    this.colorMatrix = colorMatrix;
  }

  public void setUniformOutsideLineColor(float[] rgba) {
    outsideLineColor = rgba;
  }

  public void setUniformOutsideLineAspect(float aspect) {
    outsideLineAspect = aspect;
  }

  public void setUniformOutsideRangeRect(float x, float y, float width, float height) {
    outsideRangeRect = new float[]{x, y, width, height};
  }
}
