package ly.img.android.pesdk.backend.opengl.programs;

import ly.img.android.opengl.programs.GlProgram;

/**
 * Stand-in for the renderer's program that fills all around a cut-out with a colour: no OpenGL
 * runs here, so it keeps the colour it is given.
 */
public class GlProgramTextDesignColorCut extends GlProgram {
  public float[] backgroundColor;

  public void setUniformBackground_color(float r, float g, float b, float a) {
    backgroundColor = new float[]{r, g, b, a};
  }
}
