/*
 * Wraps one value (a Bitmap, a byte array, an AnimatedImageDrawable or any other object) behind
 * the Resource interface. An int kind tag, fixed at construction, picks the branch that each
 * method takes. getSize estimates memory for each kind, getResourceClass reports the type callers
 * should expect, get returns the value unchanged, and recycle releases animation state for
 * drawables only.
 */
package app.resource.wrap;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import load.Resource;
import util.DataSource;

import java.io.File;

/**
 * Adapter for standard types.
 */
public final class ResourceWrapper implements Resource {
  public final Object value;
  // 0: Bitmap, 1: byte[], 2: AnimatedImageDrawable, any other: plain object
  public final int kind;

  /**
   * Stores kind and value as given, with no check that they match; a mismatch shows up later as a
   * ClassCastException in getSize or get.
   */
  public ResourceWrapper(int kind, Object value) {
    this.kind = kind;
    this.value = value;
  }

  /**
   * Throws NullPointerException on null, so getSize can always read the array length for kind 1.
   */
  public ResourceWrapper(byte[] bytes) {
    kind = 1;
    if (bytes != null) {
      this.value = bytes;
    } else {
      throw new NullPointerException("Argument must not be null");
    }
  }

  /**
   * Files get kind 3, which every switch treats as the default case, giving a size of 1 and the
   * value's own class.
   */
  public ResourceWrapper(File file) {
    kind = 3;
    if (file != null) {
      this.value = file;
    } else {
      throw new NullPointerException("Argument must not be null");
    }
  }

  @Override
  public int getSize() {
    switch(kind) {
      case 0 ->  {
        return DataSource.getBitmapByteSize((Bitmap) value);
      }
      case 1 ->  {
        return ((byte[]) value).length;
      }
      case 2 ->  {
        AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) value;
        int pixels = animatedImageDrawable.getIntrinsicWidth() * animatedImageDrawable.getIntrinsicHeight();
        // Decoded size times two. For example, if ARGB_8888 counts 4 bytes per pixel, a 100 by 100
        // drawable reports 4 * 10000 * 2 = 80000.
        return DataSource.getBytesPerPixel(Bitmap.Config.ARGB_8888) * pixels * 2;
      }
      default -> {
        return 1;
      }
    }
  }

  @Override
  public Class getResourceClass() {
    switch (kind) {
      case 0 -> {
        return Bitmap.class;
      }
      case 1 -> {
        return byte[].class;
      }
      case 2 -> {
        // Reported as the Drawable base type, not the AnimatedImageDrawable subclass.
        return Drawable.class;
      }
      default -> {
        return value.getClass();
      }
    }
  }

  @Override
  public void recycle() {
    // Bitmaps, byte arrays and other values have nothing released here.
    if (kind == 2) {
      AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) value;
      animatedImageDrawable.stop();
      animatedImageDrawable.clearAnimationCallbacks();
    }
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0 -> {
        return (Bitmap) value;
      }
      case 1 -> {
        return (byte[]) value;
      }
      case 2 -> {
        return (AnimatedImageDrawable) value;
      }
      default -> {
        return value;
      }
    }
  }
}
