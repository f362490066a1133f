package unnamed;

import android.graphics.drawable.Drawable;

/** Callback used by {@link CarrierIconLoader}. */
public interface IconCallback {
  /**
   * Called on the main thread, and only with a non-null drawable.
   */
  void onIconLoaded(Drawable drawable);
}
