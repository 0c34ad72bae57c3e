package ly.img.android.opengl.textures;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Stand-in for the renderer's texture drawn with a Canvas: no OpenGL runs here, so it keeps the
 * Bitmap that would be uploaded.
 */
public class GlCanvasTexture {
  private Bitmap bitmap;
  public int minFilter, wrap;

  public GlCanvasTexture(int width, int height) {
    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
  }

  public void setBehave(int minFilter, int wrap) {
    // Only stored; the library applies these as OpenGL texture parameters.
    this.minFilter = minFilter;
    this.wrap = wrap;
  }

  public synchronized void setSize(int width, int height) {
    if (width != bitmap.getWidth() || height != bitmap.getHeight()) {
      bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }
  }

  public int getTextureWidth() {
    return bitmap.getWidth();
  }

  public int getTextureHeight() {
    return bitmap.getHeight();
  }

  public Bitmap getBitmap() {
    return bitmap;
  }

  public Canvas lockCanvas() {
    return new Canvas(bitmap);
  }

  /**
   * Where the renderer uploads the drawn Bitmap; the Bitmap is all there is here.
   */
  public void unlock() {
  }
}
