/*
 * Fetches an image from a URL on an AsyncTask worker thread, decodes it into a Drawable and hands
 * it to an IconCallback on the UI thread. doInBackground does the network read and returns null
 * for an empty URL or an IOException, and onPostExecute calls the callback only when a drawable
 * came back.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Loads a carrier icon from a URL on a background thread. */
public final class CarrierIconLoader extends AsyncTask<Void, Void, Drawable> {
    private final String iconUrl;
    private final IconCallback callback;

    /** Creates the task (does not start it). */
    public CarrierIconLoader(String iconUrl, IconCallback callback) {
        this.iconUrl = iconUrl;
        this.callback = callback;
    }

    @Override
    protected Drawable doInBackground(Void... voids) {
        Drawable drawable = null;
        // An empty or null URL skips the network entirely, so the callback is never called for it.
        if (!TextUtils.isEmpty(this.iconUrl)) {
            try {
                URL url = new URL(this.iconUrl);
                try (InputStream stream = url.openStream()) {
                    // createFromStream returns null when the bytes don't decode as an image, which
                    // also leaves the callback uncalled.
                    drawable = BitmapDrawable.createFromStream(stream, this.iconUrl);
                }
            } catch (IOException e) {
                Logger.getInstance().error(e, "Cannot get carrier's icon from %s", this.iconUrl);
            }
        }
        return drawable;
    }

    @Override
    protected void onPostExecute(Drawable drawable) {
        if (drawable != null) {
            this.callback.onIconLoaded(drawable);
        }
    }
}
