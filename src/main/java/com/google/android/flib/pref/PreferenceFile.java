/*
 * Implements PreferenceFileInterface over an Android SharedPreferences file, opened by name and
 * mode from a static Context that init must set first. Each typed factory returns a
 * SharedPreference whose get opens the file and calls the subclass's read. Its put opens an
 * editor, calls the subclass's write and finishes through the static commit helper; every write
 * rejects null. The bulk remove methods batch all keys into one editor. Protos are stored as
 * Base64 strings, and reading or writing them is refused on the main thread.
 */
package com.google.android.flib.pref;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.android.flib.log.Blog;
import com.google.common.collect.ImmutableSet;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.util.Set;

/**
 * A class that reads and writes values to a shared preferences file.
 *
 * <p>Assumes the use of a Context from a single process.
 */
public class PreferenceFile extends PreferenceFileInterface {

    private static final String TAG = "PreferenceFile";

    /**
     * Single static Context shared by every instance; open() throws NullPointerException if init
     * has not been called.
     */
    private static Context context;

    private final String name;
    private final int mode;

    public static void init(Context context) {
        PreferenceFile.context = context;
    }

    public PreferenceFile(String name) {
        // MODE_PRIVATE limits the file to the calling app, or to apps sharing its user ID.
        this(name, Context.MODE_PRIVATE);
    }

    @Deprecated
    public PreferenceFile(String name, int mode) {
        this.name = name;
        this.mode = mode;
    }

    public SharedPreferences open() {
        // Called on every access rather than cached; within a process getSharedPreferences returns
        // the same in-memory instance for a name, so reopening stays cheap.
        return context.getSharedPreferences(name, mode);
    }

    @Override
    public void remove(final SharedPreferenceInterface<?>... prefs) {
        // All keys go into one editor and are applied together by a single commit, so either all
        // of them are removed or none.
        SharedPreferences.Editor editor = open().edit();
        for (SharedPreferenceInterface<?> pref : prefs) {
            editor.remove(pref.getKey());
        }
        commit(editor);
    }

    @Override
    public void remove(final Iterable<? extends SharedPreferenceInterface<?>> prefs) {
        SharedPreferences.Editor editor = open().edit();
        for (SharedPreferenceInterface<?> pref : prefs) {
            editor.remove(pref.getKey());
        }
        commit(editor);
    }

    @Override
    public void clear() {
        // Uses Editor.commit() directly, so this call blocks until the file is written, on every
        // API level.
        open().edit().clear().commit();
    }

    @Override
    public ImmutableSet<String> getAllKeys() {
        // Copied into an ImmutableSet so later edits to the file do not change the returned set of
        // keys.
        return ImmutableSet.copyOf(open().getAll().keySet());
    }

    /**
     * For values with the SharedPreferencesEditor, these need to be committed using one of two
     * methods. To make changes using the Editor safely, this class (and its subclasses) should
     * always commit through this one method; then when apply() is available (GB+) it will be used.
     *
     * @param editor The Editor to commit.
     * @return The result of commit(), or true when apply() was used.
     */
    public static boolean commit(SharedPreferences.Editor editor) {
        // Below Gingerbread apply() does not exist, so the synchronous commit() result is
        // returned. From Gingerbread on, apply() writes in the background and true is returned
        // whether or not the disk write later succeeds.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            return editor.commit();
        } else {
            editor.apply();
            // In modern devices commits are asynchronous.
            return true;
        }
    }

    @Override
    public SharedPreference<Long> longValue(final String key, final Long defValue) {
        return new SharedPreference<Long>(this, key) {

            @Override
            protected Long read(SharedPreferences prefs) {
                // getLong needs a primitive default, so contains picks between the stored value
                // and defValue, which lets defValue be null. Example: with the key absent and
                // defValue 5L this returns 5; with 7 stored it returns 7.
                return prefs.contains(key) ? prefs.getLong(key, 0) : defValue;
            }

            @Override
            protected void write(SharedPreferences.Editor editor, Long value) {
                // Checked here so null fails with a clear message, before unboxing in putLong
                // would throw NullPointerException; the other writers check for the same reason.
                if (value == null) {
                    throw new IllegalArgumentException("null cannot be written for Long");
                }
                editor.putLong(key, value);
            }
        };
    }

    @Override
    public SharedPreference<String> stringValue(final String key, final String defValue) {
        return new SharedPreference<String>(this, key) {

            @Override
            protected String read(SharedPreferences prefs) {
                // A String default can be passed straight through, so no contains check is needed.
                return prefs.getString(key, defValue);
            }

            @Override
            protected void write(SharedPreferences.Editor editor, String value) {
                if (value == null) {
                    throw new IllegalArgumentException("null cannot be written for String");
                }
                editor.putString(key, value);
            }
        };
    }

    @Override
    public SharedPreference<Boolean> booleanValue(final String key, final Boolean defValue) {
        return new SharedPreference<Boolean>(this, key) {

            @Override
            protected Boolean read(SharedPreferences prefs) {
                // Same contains check as longValue, so a null default can be returned.
                return prefs.contains(key) ? prefs.getBoolean(key, false) : defValue;
            }

            @Override
            protected void write(SharedPreferences.Editor editor, Boolean value) {
                if (value == null) {
                    throw new IllegalArgumentException("null cannot be written for Boolean");
                }
                editor.putBoolean(key, value);
            }
        };
    }

    @Override
    public SharedPreference<Integer> intValue(final String key, final Integer defValue) {
        return new SharedPreference<Integer>(this, key) {

            @Override
            protected Integer read(SharedPreferences prefs) {
                // Same contains check as longValue, so a null default can be returned.
                return prefs.contains(key) ? prefs.getInt(key, 0) : defValue;
            }

            @Override
            protected void write(SharedPreferences.Editor editor, Integer value) {
                if (value == null) {
                    throw new IllegalArgumentException("null cannot be written for Integer");
                }
                editor.putInt(key, value);
            }
        };
    }

    @Override
    public StringSetSharedPreference stringSetValue(
            final String key, final ImmutableSet<String> defValue) {
        return new StringSetSharedPreference(this, key) {
            @Override
            protected Set<String> read(SharedPreferences prefs) {
                // Copied into an ImmutableSet when not null; null comes back only when the key is
                // absent and defValue is null.
                Set<String> valueSet = prefs.getStringSet(key, defValue);
                return (valueSet != null) ? ImmutableSet.copyOf(valueSet) : null;
            }

            @Override
            protected void write(SharedPreferences.Editor editor, Set<String> values) {
                if (values == null) {
                    throw new IllegalArgumentException("null cannot be written for Set<String>");
                }
                editor.putStringSet(key, values);
            }
        };
    }

    @Override
    public <M extends MessageLite> SharedPreference<M> protoValue(
            final String key, final Parser<M> p, final M defValue) {
        return new SharedPreference<M>(this, key) {

            @Override
            protected M read(SharedPreferences prefs) {
                ensureNotOnMainThread();
                // Read with a null default so an absent key is told apart from a stored value and
                // falls through to defValue.
                String value = prefs.getString(key, null);
                if (value != null) {
                    try {
                        return decodeProtoFromBase64String(value, p);
                    } catch (InvalidProtocolBufferException e) {
                        // This should never happen, since we are always the ones encoding the
                        // protos.
                        Blog.wtf(TAG, e, "Failed to decode value for key %s", key);
                        // Deletes the undecodable entry through the shared commit path, so later
                        // reads go straight to defValue instead of failing again.
                        remove();
                    }
                }
                return defValue;
            }

            @Override
            protected void write(SharedPreferences.Editor editor, M value) {
                ensureNotOnMainThread();
                if (value == null) {
                    throw new IllegalArgumentException("null cannot be written for proto");
                }
                // Stored as Base64 text because SharedPreferences has no byte-array type; read
                // decodes the same encoding.
                editor.putString(key, encodeProtoToBase64String(value));
            }
        };
    }

    /**
     * Subclass for a SharedPreference that contains a StringSet.
     */
    private abstract static class StringSetSharedPreference extends SharedPreference<Set<String>>
            implements StringSetSharedPreferenceInterface {
        StringSetSharedPreference(PreferenceFile preferenceFile, String key) {
            super(preferenceFile, key);
        }

        @Override
        public final ImmutableSet<String> get() {
            // super.get() runs read, which already yields an ImmutableSet or null; the copy lets
            // get() declare the narrower return type.
            final Set<String> set = super.get();
            return (set != null) ? ImmutableSet.copyOf(set) : null;
        }
    }

    /** Implementation of a SharedPreferenceInterface. */
    public abstract static class SharedPreference<T> implements SharedPreferenceInterface<T> {

        /**
         * The owning file, opened again on every get, put, exists and remove.
         */
        PreferenceFile file;
        final String key;

        protected SharedPreference(PreferenceFile file, String key) {
            this.file = file;
            this.key = key;
        }

        @Override
        public T get() {
            // No caching: each get opens the file and delegates to the subclass's read, which
            // applies the default.
            return read(file.open());
        }

        @Override
        public String getValueString() {
            T value = get();
            return (value == null) ? null : value.toString();
        }

        @Override
        public final String getKey() {
            return key;
        }

        @Override
        public final boolean exists() {
            return file.open().contains(key);
        }

        @Override
        public final void put(T value) {
            SharedPreferences prefs = file.open();
            SharedPreferences.Editor editor = prefs.edit();
            // write throws IllegalArgumentException for null before commit runs, so a rejected
            // value leaves the file unchanged.
            write(editor, value);
            commit(editor);
        }

        @Override
        public final void remove() {
            // Editor.remove returns the same editor, so the removal is finished through the shared
            // commit helper.
            SharedPreferences.Editor editor = file.open().edit().remove(key);
            commit(editor);
        }

        /**
         * Override this to use a key that may appear in logs.
         *
         * <p>The default implementation returns the key.
         */
        @Override
        public String getLoggableKey() {
            return SharedPreferenceInterfaceDefaults.getLoggableKey(this);
        }

        /**
         * Returns the stored value or the default; it is called with a freshly opened file.
         */
        protected abstract T read(SharedPreferences prefs);

        /**
         * Only puts the value into the editor; committing is left to put.
         */
        protected abstract void write(SharedPreferences.Editor editor, T value);
    }
}
