/*
 * Serves three unrelated jobs through two Object fields and one int, with the constructor deciding
 * which. The Context constructor caps a batch of log events by count and by total bytes. The
 * no-argument constructor hands out scrap data per view type. The Shader/ColorStateList
 * constructor keeps a current color in sizeBytes and reports whether anything will draw. Methods
 * cast the fields to one mode's types, so calling a method from another mode fails with
 * ClassCastException.
 */
package com.google.android.gms.clearcut.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Shader;
import android.support.v7.widget.RecyclerView$RecycledViewPool$ScrapData;
import android.util.SparseArray;

import androidx.core.view.WindowInsetsCompat$TypeImpl30;

import com.google.android.gms.clearcut.LogEventParcelable;

import googledata.experiments.mobile.gmscore.clearcut_client.features.ClientSideBatching;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Queue;

public final class LogEventParcelableBatcher {
    public static volatile LogEventParcelableBatcher instance;
    // A Context, a ColorStateList or a SparseArray of scrap data, depending on the constructor used.
    public final Object LogEventParcelableBatcher$ar$context;
    // A Queue of events, a Shader or an identity-based Set, depending on the constructor used.
    public final Object LogEventParcelableBatcher$ar$eventQueue;
    /**
     * Running byte total in batching mode and current color in color mode; it stays zero in scrap
     * mode.
     */
    public int sizeBytes;

    /**
     * A non-null shader makes isGradient true, and the color list is then ignored by isStateful.
     */
    public LogEventParcelableBatcher(Shader shader, ColorStateList colorStateList, int sizeBytes) {
        this.LogEventParcelableBatcher$ar$eventQueue = shader;
        this.LogEventParcelableBatcher$ar$context = colorStateList;
        this.sizeBytes = sizeBytes;
    }

    /**
     * The identity-based set in the second field is not read by any method here.
     */
    public LogEventParcelableBatcher() {
        this.LogEventParcelableBatcher$ar$context = new SparseArray<>();
        this.sizeBytes = 0;
        this.LogEventParcelableBatcher$ar$eventQueue = Collections.newSetFromMap(new IdentityHashMap<>());
    }

    /**
     * Batching mode starts with an empty ArrayDeque and a byte total of zero.
     */
    public LogEventParcelableBatcher(Context context) {
        this.LogEventParcelableBatcher$ar$eventQueue = new ArrayDeque();
        this.sizeBytes = 0;
        this.LogEventParcelableBatcher$ar$context = context;
    }

    // Weighs the previous average three quarters and the new sample one quarter.
    public static final long runningAverage$ar$ds(long average, long sample) {
        // A zero average means no prior samples, so the first sample is taken as is.
        if (average == 0L) {
            return sample;
        }
        // Dividing before multiplying avoids overflow but drops remainders: average 10 and sample
        // 6 give 2*3 + 1 = 7, not the exact 9.
        return average / 4L * 3L + sample / 4L;
    }

    /**
     * Both limits are read from the flag for this context on every call. A rejected event leaves
     * the count and byte total unchanged.
     */
    public final synchronized boolean add$ar$ds$ce7df8c9_0(LogEventParcelable logEvent) {
        int logEventLength;
        byte[] logEventBytes = logEvent.logEventBytes;
        // Throws NullPointerException on missing bytes before any state changes.
        logEventBytes.getClass();
        logEventLength = logEventBytes.length;
        Queue eventQueue = (Queue) this.LogEventParcelableBatcher$ar$eventQueue;
        Context context = (Context) this.LogEventParcelableBatcher$ar$context;
        // The byte test is strict: with a 1000-byte limit, sizeBytes 900 and a 100-byte event,
        // 1000 is not below 1000, so the event is rejected.
        if (((long) eventQueue.size()) < ClientSideBatching.INSTANCE.get().maxBatchSize(context) && this.sizeBytes + logEventLength < ClientSideBatching.INSTANCE.get().maxBatchSizeBytes(context)) {
            // Adds a fresh WindowInsetsCompat$TypeImpl30 for each accepted event; here only the
            // queue's size is read.
            eventQueue.add(new WindowInsetsCompat$TypeImpl30());
            this.sizeBytes += logEventLength;
            return true;
        }
        return false;
    }

    // Returns the scrap data for the given view type, creating it on first use.
    public final RecyclerView$RecycledViewPool$ScrapData getScrapDataForType(int viewType) {
        SparseArray scrap = (SparseArray) this.LogEventParcelableBatcher$ar$context;
        RecyclerView$RecycledViewPool$ScrapData data = (RecyclerView$RecycledViewPool$ScrapData) scrap.get(viewType);
        // Creates the entry lazily, so later calls for the same type return the same object.
        if (data == null) {
            data = new RecyclerView$RecycledViewPool$ScrapData();
            scrap.put(viewType, data);
        }
        return data;
    }

    /**
     * True whenever the field is non-null, which both other constructors also ensure.
     */
    public final boolean isGradient() {
        return this.LogEventParcelableBatcher$ar$eventQueue != null;
    }

    public final boolean isStateful() {
        if (this.LogEventParcelableBatcher$ar$eventQueue == null) {
            Object colorStateList = this.LogEventParcelableBatcher$ar$context;
            // A null color list counts as not stateful.
            if (colorStateList != null && ((ColorStateList) colorStateList).isStateful()) {
                return true;
            }
        }
        return false;
    }

    public final boolean onStateChanged(int[] stateSet) {
        if (isStateful()) {
            ColorStateList colorStateList = (ColorStateList) this.LogEventParcelableBatcher$ar$context;
            // Falls back to the list's default color when no state matches.
            int colorForState = colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor());
            // Stores the new color and returns true only on a change, so unchanged states report
            // no redraw.
            if (colorForState != this.sizeBytes) {
                this.sizeBytes = colorForState;
                return true;
            }
        }
        return false;
    }

    public final boolean willDraw() {
        // With no shader, a color value of 0 means nothing to draw.
        return isGradient() || this.sizeBytes != 0;
    }
}
