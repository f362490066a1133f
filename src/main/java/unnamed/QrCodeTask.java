/*
 * Renders a string as a square QR code bitmap off the UI thread. The result is posted back through
 * a Handler bound to the looper of the thread that constructed the task, so construction must
 * happen on a looper thread. run encodes the text into a module matrix, paints one pixel per
 * matrix cell and posts a runnable carrying the bitmap toward the weakly held
 * QrCodeDialogFragment. An encoding failure of type dlk posts a different runnable instead.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;

import java.lang.ref.WeakReference;

public final class QrCodeTask implements Runnable {
	/**
	 * Checked once per row, so cancelling stops rendering within one row and no bitmap is posted.
	 */
	public boolean cancelled;
	private final Handler handler = new Handler();
	/**
	 * Held weakly so a pending task does not keep the fragment alive.
	 */
	public final WeakReference listener;
	private final String content;
	private final int size;

	public QrCodeTask(QrCodeDialogFragment fragment, String content, int size) {
		listener = new WeakReference(fragment);
		this.content = content;
		this.size = size;
	}

	@Override
	public final void run() {
		try {
			String content = this.content;
			int size = this.size;
			Bitmap bitmap = null;
			// Leaves the bitmap null when encoding fails or the task is cancelled.
			generate: {
				dly matrix;
				try {
					matrix = new dlb().a(content, dkt.QR_CODE, size, size);
				} catch (IllegalArgumentException e) {
					Logger.getInstance().wtf(e, "Error while generating the QR code");
					break generate;
				}
				// Set cells become opaque black (-16777216) and the rest become white (-1). For
				// example, a size of 300 fills 90,000 ints before the bitmap is made.
				int[] pixels = new int[size * size];
				for (int y = 0; y < size; y++) {
					if (this.cancelled) {
						break generate;
					}
					int offset = y * size;
					for (int x = 0; x < size; x++) {
						pixels[offset + x] = true != matrix.h(x, y) ? -1 : -16777216;
					}
				}
				bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
				bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
			}
			if (bitmap == null) {
				return;
			}
			this.handler.post(new TaskRunnable3(this, bitmap, 14));
		} catch (dlk exception) {
			Logger.getInstance().errorWithCause(exception, "Cannot generate QR code for: %s", this.content);
			this.handler.post(new TaskRunnable4(this, 9));
		}
	}
}
