/*
 * Implements PreferenceFileInterface by routing every read, write, remove and clear for one named
 * preference file through static PreferenceFileProvider helpers, addressed by a content URI built
 * from the authority. The ContentResolver these helpers use is a static field set by init, so init
 * must run before any preference is read or written. Each typed factory returns a small preference
 * object that captures the URI, file name, key and default. These objects cache no value, so every
 * get and put goes back to the provider. Proto preferences also refuse to run on the main thread.
 */
package com.google.android.flib.pref;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.google.common.collect.ImmutableSet;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.util.Set;

/**
 * A class that reads and writes values to a shared preferences file that may be accessed from
 * multiple processes.
 *
 * <p>This uses the PreferenceFileProvider class to access the values stored in a shared
 * preference file.
 */
public class MultiProcessPreferenceFile extends PreferenceFileInterface {

    /**
     * Shared by all instances and by every preference object they create; it stays null until init
     * is called.
     */
    private static ContentResolver resolver;

    private final Uri uri;
    private final String fileName;

    public static void init(Context context) {
        resolver = context.getContentResolver();
    }

    public MultiProcessPreferenceFile(String authority, String fileName) {
        this.uri = Uri.parse(String.valueOf(authority).length() != 0 ? "content://".concat(String.valueOf(authority)) : new String("content://"));
        this.fileName = fileName;
    }

    @Override
    public void remove(final SharedPreferenceInterface<?>... prefs) {
        // Issues one provider call per key, one after another; the varargs and Iterable overloads
        // behave the same.
        for (SharedPreferenceInterface<?> pref : prefs) {
            PreferenceFileProvider.remove(uri, resolver, fileName, pref.getKey());
        }
    }

    @Override
    public void remove(final Iterable<? extends SharedPreferenceInterface<?>> prefs) {
        for (SharedPreferenceInterface<?> pref : prefs) {
            PreferenceFileProvider.remove(uri, resolver, fileName, pref.getKey());
        }
    }

    @Override
    public void clear() {
        PreferenceFileProvider.clear(uri, resolver, fileName);
    }

    @Override
    public ImmutableSet<String> getAllKeys() {
        return PreferenceFileProvider.getAllKeys(uri, resolver, fileName);
    }

    @Override
    public SharedPreferenceInterface<Long> longValue(final String key, final Long defValue) {
        // Anonymous subclass: the captured defValue is handed to the provider on every get, so the
        // default is applied on each read rather than stored.
        return new SharedPreference<Long>(uri, fileName, key) {
            @Override
            public final Long get() {
                return PreferenceFileProvider.getLong(uri, resolver, fileName, key, defValue);
            }

            @Override
            public final void put(Long value) {
                PreferenceFileProvider.putLong(uri, resolver, fileName, key, value);
            }
        };
    }

    @Override
    public SharedPreferenceInterface<String> stringValue(final String key, final String defValue) {
        return new SharedPreference<String>(uri, fileName, key) {
            @Override
            public final String get() {
                return PreferenceFileProvider.getString(uri, resolver, fileName, key, defValue);
            }

            @Override
            public final void put(String value) {
                PreferenceFileProvider.putString(uri, resolver, fileName, key, value);
            }
        };
    }

    @Override
    public SharedPreferenceInterface<Boolean> booleanValue(
            final String key, final Boolean defValue) {
        return new SharedPreference<Boolean>(uri, fileName, key) {
            @Override
            public final Boolean get() {
                return PreferenceFileProvider.getBoolean(uri, resolver, fileName, key, defValue);
            }

            @Override
            public final void put(Boolean value) {
                PreferenceFileProvider.putBoolean(uri, resolver, fileName, key, value);
            }
        };
    }

    @Override
    public SharedPreferenceInterface<Integer> intValue(final String key, final Integer defValue) {
        return new SharedPreference<Integer>(uri, fileName, key) {
            @Override
            public final Integer get() {
                return PreferenceFileProvider.getInt(uri, resolver, fileName, key, defValue);
            }

            @Override
            public final void put(Integer value) {
                PreferenceFileProvider.putInt(uri, resolver, fileName, key, value);
            }
        };
    }

    @Override
    public StringSetSharedPreference stringSetValue(
            final String key, final ImmutableSet<String> defValue) {
        // The provider returns an ImmutableSet directly, which matches the narrowed get() of
        // StringSetSharedPreference.
        return new StringSetSharedPreference(uri, fileName, key) {
            @Override
            public final ImmutableSet<String> get() {
                return PreferenceFileProvider.getStringSet(uri, resolver, fileName, key, defValue);
            }

            @Override
            public final void put(Set<String> value) {
                PreferenceFileProvider.putStringSet(uri, resolver, fileName, key, value);
            }
        };
    }

    @Override
    public <M extends MessageLite> SharedPreferenceInterface<M> protoValue(
            final String key, final Parser<M> p, final M defValue) {
        return new SharedPreference<M>(uri, fileName, key) {
            @Override
            public final M get() {
                // Checked before any provider call, on both get and put; it throws
                // IllegalStateException on the main thread unless thread checks were turned off
                // globally.
                ensureNotOnMainThread();
                return PreferenceFileProvider.getProto(uri, resolver, fileName, key, p, defValue);
            }

            @Override
            public final void put(M value) {
                ensureNotOnMainThread();
                PreferenceFileProvider.putProto(uri, resolver, fileName, key, value);
            }
        };
    }

    /** Implementation of a SharedPreferenceInterface. */
    private abstract static class SharedPreference<T> implements SharedPreferenceInterface<T> {

        /**
         * Copies of the enclosing file's URI and name, so this static nested class can reach the
         * provider in exists and remove.
         */
        final Uri uri;
        final String fileName;
        final String key;

        SharedPreference(Uri uri, String fileName, String key) {
            this.uri = uri;
            this.fileName = fileName;
            this.key = key;
        }

        @Override
        public String getValueString() {
            // Goes through get(), so each call reads from the provider and yields null rather than
            // the text "null" when no value is found.
            T value = get();
            return (value == null) ? null : value.toString();
        }

        @Override
        public final String getKey() {
            return key;
        }

        @Override
        public final boolean exists() {
            return PreferenceFileProvider.exists(uri, resolver, fileName, key);
        }

        @Override
        public final void remove() {
            PreferenceFileProvider.remove(uri, resolver, fileName, key);
        }

        @Override
        public String getLoggableKey() {
            // Delegates to the shared default, which returns the raw key.
            return SharedPreferenceInterfaceDefaults.getLoggableKey(this);
        }
    }

    private abstract static class StringSetSharedPreference extends SharedPreference<Set<String>>
            implements StringSetSharedPreferenceInterface {
        StringSetSharedPreference(Uri uri, String fileName, String key) {
            super(uri, fileName, key);
        }

        /**
         * Redeclared abstract with the narrower ImmutableSet return type so one get() satisfies
         * both SharedPreferenceInterface and StringSetSharedPreferenceInterface.
         */
        @Override
        public abstract ImmutableSet<String> get();
    }
}
