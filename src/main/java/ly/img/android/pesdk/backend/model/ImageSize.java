/*
 * Holds a fixed pixel width and height; ZERO is one shared 0 by 0 size.
 */
package ly.img.android.pesdk.backend.model;

/**
 * A size in whole pixels.
 */
public class ImageSize {

  public static final ImageSize ZERO = new ImageSize(0, 0);

  public final int width;
  public final int height;

  public ImageSize(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
