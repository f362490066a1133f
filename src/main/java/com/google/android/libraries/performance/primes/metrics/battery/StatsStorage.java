/*
 * Holds one untyped value whose role is set by the constructor used: a bracketed log prefix, a
 * list of ranges, a provider of Random instances, or a map from URI strings to maps of string
 * values. Each method casts that value to the type it needs, so only the methods that match the
 * constructor can be called; any other method throws ClassCastException. The logging methods put
 * the prefix in front of each message, and the formatting variants build their text through
 * messageFor. getValue does a two-level lookup, and the flag listener method never touches the
 * stored value.
 */
package com.google.android.libraries.performance.primes.metrics.battery;

import android.net.Uri;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.SimpleArrayMap;

import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitMetricService;
import com.google.android.libraries.performance.primes.sampling.ProbabilitySampler;
import com.google.common.collect.Range;

import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import javax.inject.Provider;

public final class StatsStorage {
    // Depending on the constructor: a log prefix, a list of ranges, a Random provider or a map of maps.
    public final Object storage;
    
    
    /**
     * Formats with Locale.US only when arguments are given, so text with a stray % passes through
     * unchanged if there are no arguments. If formatting fails, the error is logged and the raw
     * arguments are appended, e.g. "%d items" with "x" becomes "%d items [x]". The result is
     * "priority : message", so a prefix of "[Foo] " gives "[Foo]  : msg".
     */
    private static String messageFor(String priority, String format, Object... formatArgs) {
        String message = format;
        if (formatArgs.length > 0) {
            try {
                message = String.format(Locale.US, message, formatArgs);
            } catch (IllegalFormatException exception) {
                Log.e("PlayCore", "Unable to format " + message, exception);
                message = message + " [" + TextUtils.join(", ", formatArgs) + "]";
            }
        }
        return priority + " : " + message;
    }
    
    public StatsStorage(Object storage) {
        this.storage = storage;
    }
    
    public StatsStorage(String component) {
        // The trailing space keeps the prefix apart from the message, e.g. "[Foo] " followed by
        // "started" gives "[Foo] started".
        this.storage = "[" + component + "] ";
    }
    
    public StatsStorage(Class klass) {
        this(klass.getSimpleName());
    }
    
    public StatsStorage() {
        // A raw list that addRange fills; no other method reads it.
        this.storage = new ArrayList();
    }
    
    public StatsStorage(Provider provider) {
        this.storage = provider;
    }
    
    /**
     * The byte array is never read and only selects this overload; the prefix captures the uid and
     * pid once, at construction.
     */
    public StatsStorage(String suffix, byte[] x) {
        this.storage = "UID: [" + Process.myUid() + "]  PID: [" + Process.myPid() + "] " + suffix;
    }
    
    public final void addRange(Range range) {
        // Passes the non-empty condition to checkArgument before the range is added.
        ApplicationExitMetricService.checkArgument(!range.isEmpty(), "range must not be empty, but was %s", range);
        ((List)this.storage).add(range);
    }
    
    public final void atDebug(String message) {
        // Debug and info output is gated by isLoggable, while e and w always log.
        if (Log.isLoggable("SetupLibrary", Log.DEBUG)) {
            Log.d("SetupLibrary", ((String)this.storage).concat(message));
        }
    }

    public final void atInfo(String message) {
        if (Log.isLoggable("SetupLibrary", Log.INFO)) {
            Log.i("SetupLibrary", ((String)this.storage).concat(message));
        }
    }
    
    public final ProbabilitySampler create(float samplingRatio) {
        // Each call asks the provider for a Random; requireNonNull throws NullPointerException if
        // the provider yields null.
        return new ProbabilitySampler(Objects.requireNonNull((Random) ((Provider)this.storage).get()), samplingRatio);
    }
    
    public final void e(String message) {
        Log.e("SetupLibrary", ((String)this.storage).concat(message));
    }
    
    public final void e(String message, Throwable throwable) {
        Log.e("SetupLibrary", ((String)this.storage).concat(message), throwable);
    }
    
    public final void logErrorFormat(String unformatted, Object... formatArgs) {
        // The formatted variants check isLoggable first, so messageFor runs only when the message
        // will be emitted.
        if (Log.isLoggable("PlayCore", Log.ERROR)) {
            Log.e("PlayCore", messageFor((String)this.storage, unformatted, formatArgs));
        }
    }
    
    public final void logErrorFormatThrowable(Throwable throwable, String unformatted, Object... formatArgs) {
        if (Log.isLoggable("PlayCore", Log.ERROR)) {
            Log.e("PlayCore", messageFor((String)this.storage, unformatted, formatArgs), throwable);
        }
    }
    
    public final String getValue(Uri uri, String prefix, String key) {
        SimpleArrayMap prefsCache = null;
        // Returns null when the uri is null or no map is stored under uri.toString().
        if (uri != null) {
            String key2 = uri.toString();
            SimpleArrayMap cache = (SimpleArrayMap) this.storage;
            SimpleArrayMap embeddedMap = (SimpleArrayMap) cache.get(key2);
            prefsCache = embeddedMap;
        }
        if (prefsCache == null) {
            return null;
        }
        String prefixedKey;
        // The lookup key is prefix plus key, e.g. "p_" and "k" give "p_k"; with a null prefix the
        // key is used as is. A missing key yields null.
        if (prefix != null) {
            prefixedKey = prefix.concat(key);
        } else {
            prefixedKey = key;
        }
        return (String) prefsCache.get(prefixedKey);
    }
    
    public final void logInfoFormat(String unformatted, Object... formatArgs) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", messageFor((String) this.storage, unformatted, formatArgs));
        }
    }
    
    public final void w(String message) {
        Log.w("SetupLibrary", ((String)this.storage).concat(message));
    }
    
    public final void logWarningFormat(String unformatted, Object... formatArgs) {
        if (Log.isLoggable("PlayCore", Log.WARN)) {
            Log.w("PlayCore", messageFor((String)this.storage, unformatted, formatArgs));
        }
    }

    /**
     * The Phenotype client's registration of a flag update listener, under the merged name. Play
     * services are not on this device, so it fails as the client does on such a phone.
     */
    public final com.google.common.util.concurrent.ListenableFuture registerFlagUpdateListener$ar$class_merging$c65f86ce_0(Object listener) {
        // The listener is ignored and the future is already failed, so callbacks added to it run
        // at once with the ApiException.
        return com.google.common.util.concurrent.Futures.immediateFailedFuture(
                new com.google.android.gms.common.api.ApiException(com.google.android.gms.common.api.GoogleApi.serviceMissingStatus()));
    }
}
