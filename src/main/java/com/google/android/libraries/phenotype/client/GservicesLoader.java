/*
 * Plays one of three roles, chosen by the constructor used: it holds a context and observer whose
 * static instance clearLoader unregisters and discards, it holds a set, or it acts as a font
 * callback for a portal's collapsing text helper. In the font role, cancel sets the shared
 * boolean, after which updateIfNotCancelled does nothing.
 */
package com.google.android.libraries.phenotype.client;

import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Typeface;

import com.android.euicc.ui.activation.WebPortalActivity$EuiccPortal;
import com.google.android.material.internal.CollapsingTextHelper;

public final class GservicesLoader {
    public static GservicesLoader loader;
    // When built for a font callback, "context" holds the fallback typeface and "observer" the portal.
    public final Object context;
    public final Object observer;
    // Also serves as the cancelled flag for font callbacks.
    public boolean observerIsRegistered;

    public GservicesLoader() {
        this.observerIsRegistered = false;
        this.context = null;
        this.observer = null;
    }

    public GservicesLoader(Context context) {
        this.observerIsRegistered = false;
        this.context = context;
        this.observer = new GservicesLoader$1();
    }

    /** A holder of a set of ints, kept in "observer". */
    public GservicesLoader(java.util.Set set) {
        this.context = null;
        this.observer = set;
    }

    public GservicesLoader(WebPortalActivity$EuiccPortal outer, Typeface fontTypeface) {
        this.context = fontTypeface;
        this.observer = outer;
    }

    /**
     * Unregisters only if the loader has both fields and its flag is true, then clears the static
     * loader in every case, even when it was already null.
     */
    static synchronized void clearLoader() {
        GservicesLoader gservicesLoader = loader;
        if (gservicesLoader != null && gservicesLoader.context != null && gservicesLoader.observer != null && gservicesLoader.observerIsRegistered) {
            ((Context) gservicesLoader.context).getContentResolver().unregisterContentObserver((ContentObserver) loader.observer);
        }
        loader = null;
    }

    public final void cancel() {
        this.observerIsRegistered = true;
    }

    public final void onFontRetrievalFailed() {
        // On failure, the typeface stored at construction is applied instead.
        updateIfNotCancelled((Typeface) this.context);
    }

    public final void updateIfNotCancelled(Typeface newFace) {
        if (!this.observerIsRegistered) {
            CollapsingTextHelper textHelper = (CollapsingTextHelper) ((WebPortalActivity$EuiccPortal) this.observer).mOwner;
            // The helper is recalculated only when setting the typeface returns true.
            if (textHelper.setCollapsedTypefaceInternal(newFace)) {
                textHelper.recalculate(false);
            }
        }
    }
}
