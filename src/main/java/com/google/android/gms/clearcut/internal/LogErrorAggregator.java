/*
 * Shares one int counter and one untyped Object slot among several unrelated helpers, and the
 * constructor used decides which helper an instance is. The private no-arg constructor, called
 * only from getInstance, stores an ArrayMap that groups log errors by source and status, and the
 * counter then holds the errors that did not fit. The other constructors store an ImageView, a
 * name String, a byte buffer, a Protobuf encoding or a 256-slot object array. Each method casts
 * the slot to the type it expects, so it works only on instances built by the matching
 * constructor.
 */
package com.google.android.gms.clearcut.internal;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.support.v7.appcompat.R$styleable;
import android.support.v7.widget.DrawableUtils;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appsearch.app.AppSearchSchema$LongPropertyConfig;
import androidx.appsearch.app.AppSearchSchema$PropertyConfig;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel$IntegerIndexingConfigParcel;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewCompat$Api29Impl;

import com.google.common.flogger.context.ContextDataProvider;
import com.google.firebase.encoders.proto.AtProtobuf$ProtobufImpl;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf$IntEncoding;
import com.google.firebase.messaging.TopicsStore;

import googledata.experiments.mobile.gmscore.clearcut_client.features.LogErrorQueue;

import java.util.ArrayList;
import java.util.Map;

public final class LogErrorAggregator {
    /**
     * volatile so that the unlocked read in getInstance sees a fully constructed aggregator.
     */
    private static volatile LogErrorAggregator instance;
    /**
     * Role depends on the constructor: the overflow count for the aggregator, the drawable level
     * for the image helper, the cardinality for the property builders, the next write index for
     * addBar, the tag for build_2, or the stack size for acquire and release.
     */
    public int overflowErrorCount;
    /**
     * Holds the ArrayMap, ImageView, String, byte[], Protobuf$IntEncoding or Object[] chosen by
     * the constructor; it is final, so an instance never changes role.
     */
    public final Object LogErrorAggregator$ar$errorMap;

    private LogErrorAggregator() {
        this.overflowErrorCount = 0;
        this.LogErrorAggregator$ar$errorMap = new ArrayMap(0);
    }

    /**
     * Synchronized like add, so a batch never catches an update halfway. Copies the stored records
     * into a new list and, when the overflow count is positive, appends one UNKNOWN record with
     * status 1002 that carries it, then resets the count and clears the map. Example: with 100
     * keys stored, two later new-key records with counts 3 and 4 yield a batch of 101 entries, the
     * last with count 7, and the next call returns an empty batch if nothing was added in between.
     */
    public final synchronized BatchedLogErrorParcelable getAndClearErrors() {
        ArrayList arrayList;
        arrayList = new ArrayList(((Map) this.LogErrorAggregator$ar$errorMap).values());
        int overflowErrorCount = this.overflowErrorCount;
        if (overflowErrorCount > 0) {
            arrayList.add(new LogErrorParcelable("UNKNOWN", 1002, overflowErrorCount));
            this.overflowErrorCount = 0;
        }
        ((Map) this.LogErrorAggregator$ar$errorMap).clear();
        return new BatchedLogErrorParcelable(arrayList);
    }

    /**
     * Merges records keyed by log source name and status code. For a key already present, this
     * record's count is added into the stored record in place. A new key stores the passed object
     * itself, so later merges mutate it, while fewer than 100 keys are held. Past that limit only
     * the count goes into overflowErrorCount, and the source name and status are lost.
     */
    public final synchronized void add(LogErrorParcelable logErrorParcelable) {
        Pair pair = new Pair(logErrorParcelable.logSourceName, Integer.valueOf(logErrorParcelable.clearcutStatusCode));
        LogErrorParcelable logErrorParcelable2 = (LogErrorParcelable) ((Map) this.LogErrorAggregator$ar$errorMap).get(pair);
        if (logErrorParcelable2 != null) {
            logErrorParcelable2.errorCount = ContextDataProvider.saturatedAdd(logErrorParcelable2.errorCount, logErrorParcelable.errorCount);
        } else if (((SimpleArrayMap) this.LogErrorAggregator$ar$errorMap).size >= 100) {
            this.overflowErrorCount = ContextDataProvider.saturatedAdd(this.overflowErrorCount, logErrorParcelable.errorCount);
        } else {
            ((Map) this.LogErrorAggregator$ar$errorMap).put(pair, logErrorParcelable);
        }
    }

    /** Records one occurrence of status i under the log source s (a funnel log). */
    public final void add$ar$ds$43b95a51_0(String s, int i) {
        add(new LogErrorParcelable(s, i, 1));
    }

    public final void addMetalog(int i, Context context) {
        // Records nothing unless the LogErrorQueue flag enables metalogging for this context; when
        // it does, the status is filed under the UNKNOWN source with count 1.
        if (LogErrorQueue.INSTANCE.get().metaloggingEnabled(context)) {
            add(new LogErrorParcelable("UNKNOWN", i, 1));
        }
    }

    /**
     * Double-checked locking: the first test skips the lock once the instance exists, and the
     * second test inside the lock stops two threads from both constructing one.
     */
    public static LogErrorAggregator getInstance() {
        if (instance == null) {
            synchronized (LogErrorAggregator.class) {
                if (instance == null) {
                    instance = new LogErrorAggregator();
                }
            }
        }
        return instance;
    }

    /**
     * Buffer for addBar, which writes from index 0 upward; capacity bounds the total number of
     * values that can ever be added.
     */
    public LogErrorAggregator(int capacity) {
        this.LogErrorAggregator$ar$errorMap = new byte[capacity];
        this.overflowErrorCount = 0;
    }

    /**
     * Image helper: this view is the target of loadFromAttributes, setImageResource and the level
     * methods.
     */
    public LogErrorAggregator(ImageView imageView) {
        this.overflowErrorCount = 0;
        this.LogErrorAggregator$ar$errorMap = imageView;
    }

    /**
     * The argument is ignored; only the default encoding is stored, and the counter stays 0, which
     * build_2 uses as the tag unless tag$ar$ds sets it.
     */
    public LogErrorAggregator(byte[] bArr) {
        this.LogErrorAggregator$ar$errorMap = Protobuf$IntEncoding.DEFAULT;
    }

    /**
     * The argument is ignored; creates an empty pool of 256 slots for acquire and release.
     */
    public LogErrorAggregator(char[] cArr) {
        this.LogErrorAggregator$ar$errorMap = new Object[256];
    }

    /**
     * Checks fixed arguments only and stores nothing.
     */
    public static final void setIndexingType$ar$ds$9a1bdb17_0() {
        GlobalSearchSessionImpl$ApiHelperForT.checkArgumentInRange$ar$ds(0, 0, 1, "indexingType");
    }

    /**
     * Saves the AppCompatImageView attribute data on the view, then applies the attributes. A
     * resource id at index 1 is loaded only when the view has no drawable yet. A color state list
     * at index 2 becomes the image tint list. An int at index 3 is mapped to a PorterDuff mode,
     * with null as the fallback.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        int imageRes;
        ImageView view = (ImageView) this.LogErrorAggregator$ar$errorMap;
        Context context = view.getContext();
        TopicsStore store = TopicsStore.obtainStyledAttributes$ar$class_merging$ef38c46f_0$ar$class_merging$ar$class_merging(context, attrs, R$styleable.AppCompatImageView, defStyleAttr, 0);
        TypedArray typedArray = (TypedArray) store.TopicsStore$ar$syncExecutor;
        ViewCompat$Api29Impl.saveAttributeDataForStyleable((View) this.LogErrorAggregator$ar$errorMap, view.getContext(), R$styleable.AppCompatImageView, attrs, typedArray, defStyleAttr, 0);
        try {
            Drawable drawable = ((ImageView) this.LogErrorAggregator$ar$errorMap).getDrawable();
            // Short-circuit order matters: the resource is looked up and loaded only when the view
            // has no drawable, and setImageDrawable runs only when loading returned non-null.
            if (drawable == null && (imageRes = store.getResourceId(1, -1)) != -1 && (drawable = RecyclerView$Api35Impl.getDrawable(((ImageView) this.LogErrorAggregator$ar$errorMap).getContext(), imageRes)) != null) {
                ((ImageView) this.LogErrorAggregator$ar$errorMap).setImageDrawable(drawable);
            }
            if (drawable != null) {
                DrawableUtils.fixDrawable(drawable);
            }
            if (store.hasValue(2)) {
                ColorStateList colorStateList = store.getColorStateList(2);
                ((ImageView) this.LogErrorAggregator$ar$errorMap).setImageTintList(colorStateList);
            }
            if (store.hasValue(3)) {
                int tintMode = store.getInt(3, -1);
                Rect insets = DrawableUtils.INSETS_NONE;
                PorterDuff.Mode mode = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_34(tintMode, (PorterDuff.Mode) null);
                ((ImageView) this.LogErrorAggregator$ar$errorMap).setImageTintMode(mode);
            }
        } finally {
            // Placed in finally so the attribute store is recycled even when loading a drawable
            // throws.
            store.recycle();
        }
    }

    /**
     * Id 0 clears the image; any other id is resolved through the view's context, and a null
     * result also clears it.
     */
    public void setImageResource(int i) {
        if (i != 0) {
            ImageView view = (ImageView) this.LogErrorAggregator$ar$errorMap;
            Drawable drawable = RecyclerView$Api35Impl.getDrawable(view.getContext(), i);
            if (drawable != null) {
                DrawableUtils.fixDrawable(drawable);
            }
            view.setImageDrawable(drawable);
        } else {
            ((ImageView) this.LogErrorAggregator$ar$errorMap).setImageDrawable(null);
        }
        // Runs after the image is replaced, so the new drawable is the one passed through
        // fixDrawable.
        applySupportImageTint();
    }

    /**
     * Only passes the current drawable, if there is one, through DrawableUtils.fixDrawable.
     */
    public final void applySupportImageTint() {
        ImageView view = (ImageView) this.LogErrorAggregator$ar$errorMap;
        Drawable drawable = view.getDrawable();
        if (drawable != null) {
            DrawableUtils.fixDrawable(drawable);
        }
    }

    /**
     * Returns false only when the background is a RippleDrawable; a null background gives true.
     */
    public final boolean hasOverlappingRendering() {
        ImageView view = (ImageView) this.LogErrorAggregator$ar$errorMap;
        return !(view.getBackground() instanceof RippleDrawable);
    }

    /**
     * Pairs with obtainLevelFromDrawable, which copies a drawable's level into the counter; this
     * pushes the counter onto the image's drawable and does nothing when there is none.
     */
    public void applyImageLevel() {
        ImageView view = (ImageView) this.LogErrorAggregator$ar$errorMap;
        if (view.getDrawable() != null) {
            view.getDrawable().setLevel(this.overflowErrorCount);
        }
    }

    public void obtainLevelFromDrawable(Drawable background) {
        this.overflowErrorCount = background.getLevel();
    }

    /**
     * Builds a long property config named by the stored String, with type code 2, the counter as
     * cardinality and a new integer indexing config; after the String constructor and no setter
     * call, cardinality is 2.
     */
    public AppSearchSchema$LongPropertyConfig build() {
        int overflowErrorCount = this.overflowErrorCount;
        PropertyConfigParcel$IntegerIndexingConfigParcel integerIndexingConfigParcel = new PropertyConfigParcel$IntegerIndexingConfigParcel();
        return new AppSearchSchema$LongPropertyConfig(new PropertyConfigParcel((String) this.LogErrorAggregator$ar$errorMap, 2, overflowErrorCount, null, null, null, integerIndexingConfigParcel, null));
    }

    /**
     * Checks fixed arguments and sets cardinality to 2 whatever it was before.
     */
    public void setCardinality$ar$ds() {
        GlobalSearchSessionImpl$ApiHelperForT.checkArgumentInRange$ar$ds(2, 1, 3, "cardinality");
        this.overflowErrorCount = 2;
    }

    public void setCardinality$ar$ds$20854f96_0() {
        GlobalSearchSessionImpl$ApiHelperForT.checkArgumentInRange$ar$ds(2, 1, 3, "cardinality");
        this.overflowErrorCount = 2;
    }

    public LogErrorAggregator(String str) {
        this.overflowErrorCount = 2;
        this.LogErrorAggregator$ar$errorMap = str;
    }

    /**
     * Same as build, but with type code 4 and no indexing config.
     */
    public AppSearchSchema$PropertyConfig build$ar$class_merging() {
        int overflowErrorCount = this.overflowErrorCount;
        return new AppSearchSchema$PropertyConfig(new PropertyConfigParcel((String) this.LogErrorAggregator$ar$errorMap, 4, overflowErrorCount, null, null, null, null, null));
    }

    /**
     * Sets the counter directly, with no range check.
     */
    public final void tag$ar$ds(int cardinality) {
        this.overflowErrorCount = cardinality;
    }

    /**
     * Writes count bytes, 1 for true and 0 for false, at consecutive positions from the current
     * index, advancing it each time. Example: at index 2, addBar(true, 3) fills positions 2 to 4
     * and leaves the index at 5. Going past the buffer length throws
     * ArrayIndexOutOfBoundsException after the earlier bytes are written.
     */
    public final void addBar(boolean value, int count) {
        for (int i = 0; i < count; i++) {
            byte[] bArr = (byte[]) this.LogErrorAggregator$ar$errorMap;
            int overflowErrorCount = this.overflowErrorCount;
            this.overflowErrorCount = overflowErrorCount + 1;
            bArr[overflowErrorCount] = value ? (byte) 1 : 0;
        }
    }

    public final Protobuf build_2() {
        return new AtProtobuf$ProtobufImpl(this.overflowErrorCount, (Protobuf$IntEncoding) this.LogErrorAggregator$ar$errorMap);
    }

    /**
     * Pops the last filled slot, nulls it so the pool drops its reference, and shrinks the size;
     * returns null when the pool is empty.
     */
    public final Object acquire() {
        int overflowErrorCount = this.overflowErrorCount;
        if (overflowErrorCount > 0) {
            int i2 = overflowErrorCount - 1;
            Object[] objArr = (Object[]) this.LogErrorAggregator$ar$errorMap;
            Object obj = objArr[i2];
            objArr[i2] = null;
            this.overflowErrorCount = i2;
            return obj;
        }
        return null;
    }

    /**
     * Pushes onto the pool while fewer than 256 objects are held; a full pool silently discards
     * the object.
     */
    public final void release$ar$ds(Object obj) {
        int overflowErrorCount = this.overflowErrorCount;
        if (overflowErrorCount < 256) {
            ((Object[]) this.LogErrorAggregator$ar$errorMap)[overflowErrorCount] = obj;
            this.overflowErrorCount = overflowErrorCount + 1;
        }
    }
}
