/*
 * Wraps a drawable resource id and turns it into a bitmap lazily. getBitmap renders the drawable
 * once and caches the result, and getSize reads width and height from that cached bitmap.
 */
package ly.img.android.pesdk.backend.decoder;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;

import ly.img.android.pesdk.backend.model.ImageSize;

/**
 * An image made from a drawable resource; drawn into a bitmap of the drawable's own size when
 * first used.
 */
public class ImageSource {

  private final Resources resources;
  @DrawableRes
  private final int drawableId;
  /**
   * Null until the first getBitmap call, then holds the rendered bitmap for the life of the
   * object.
   */
  private Bitmap bitmap;

  protected ImageSource(Resources resources, @DrawableRes int drawableId) {
    this.resources = resources;
    this.drawableId = drawableId;
  }

  public static ImageSource create(Resources resources, @DrawableRes int drawableId) {
    return new ImageSource(resources, drawableId);
  }

  /**
   * Synchronized so that concurrent first calls render the drawable only once and all get the same
   * bitmap.
   */
  public synchronized Bitmap getBitmap() {
    if (bitmap == null) {
      Drawable drawable = resources.getDrawable(drawableId, null);
      bitmap = Bitmap.createBitmap(
          drawable.getIntrinsicWidth(),
          drawable.getIntrinsicHeight(),
          Bitmap.Config.ARGB_8888
      );
      drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
      drawable.draw(new Canvas(bitmap));
    }
    return bitmap;
  }

  /**
   * Goes through getBitmap, so even asking for the size renders and keeps the full bitmap.
   */
  public ImageSize getSize() {
    Bitmap bitmap = getBitmap();
    return new ImageSize(bitmap.getWidth(), bitmap.getHeight());
  }
}
