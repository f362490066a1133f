package com.android.euicc.data;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Background processing job for loading carrier icon bitmap.
 */
public final class CarrierInfo$IconLoadingTask extends AsyncTask<Void, Void, Drawable> {
    private final String mUrl;
    private final CarrierInfo$IconUpdater mUpdater;

    /**
     * Constructs a new icon loading task.
     *
     * @param iconUrl The iconUrl.
     * @param updater The icon updater.
     */
    public CarrierInfo$IconLoadingTask(String iconUrl, CarrierInfo$IconUpdater updater) {
        this.mUrl = iconUrl;
        this.mUpdater = updater;
    }

    @Override
    protected Drawable doInBackground(Void... params) {
        // With no URL there is no load, and the updater is never called.
        if (TextUtils.isEmpty(mUrl)) {
            return null;
        }
        // Drop incoming requests while the bootstrap network is in use.
        if (EuiccApplication.sInstance.isBootstrapNetworkInUse) {
            return null;
        }
        // MalformedURLException is an IOException, so a bad URL is logged like a network
        // failure. Data that does not decode gives null, so no update follows.
        try (InputStream in = new URL(mUrl).openStream()) {
            return BitmapDrawable.createFromStream(in, mUrl);
        } catch (IOException ex) {
            EuiccLog.get().e(ex, "Cannot get carrier's icon from %s", mUrl);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Drawable icon) {
        // This runs on the main thread, and the updater receives only a decoded icon, never null.
        if (icon != null) {
            mUpdater.updateIcon(icon);
        }
    }
}
