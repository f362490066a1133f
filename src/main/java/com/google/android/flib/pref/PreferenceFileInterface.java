package com.google.android.flib.pref;

import android.os.Looper;
import android.util.Base64;

import com.google.common.collect.ImmutableSet;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.util.Set;

/**
 * A class that reads and writes values to a shared preferences file.
 */
public abstract class PreferenceFileInterface {

    /**
     * Checks default to on. This is global and not volatile, so a change is meant to be made once
     * at startup.
     */
    private static boolean enableThreadChecks = true;

    /**
     * Enables or disables the main thread checks.
     */
    public static void setEnableThreadChecks(boolean enableThreadChecks) {
        PreferenceFileInterface.enableThreadChecks = enableThreadChecks;
    }

    static void ensureNotOnMainThread() {
        // Compares loopers, so a call from a background thread without a looper passes the check.
        if (enableThreadChecks && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread!");
        }
    }

    /**
     * Decode a proto from a base64 string.
     *
     * @param encodedValue The encoded proto.
     * @param parser The specific parser for the proto.
     * @return The proto.
     */
    static <T extends MessageLite> T decodeProtoFromBase64String(
            String encodedValue, Parser<T> parser) throws InvalidProtocolBufferException {
        // DEFAULT matches encodeToString below, so values written by this class round-trip.
        // Malformed Base64 throws IllegalArgumentException, not InvalidProtocolBufferException.
        byte[] messageBytes = Base64.decode(encodedValue, Base64.DEFAULT);
        return parser.parseFrom(messageBytes);
    }

    /**
     * Encode a proto into a base64 string.
     *
     * @param proto The proto.
     * @return The encoded proto.
     */
    static <T extends MessageLite> String encodeProtoToBase64String(T proto) {
        // DEFAULT adds line breaks to long output. The decoder above accepts them.
        return Base64.encodeToString(proto.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Remove preferences from this file.
     *
     * @param prefs The preferences to remove.
     */
    public abstract void remove(SharedPreferenceInterface<?>... prefs);

    /**
     * Remove preferences from this file.
     *
     * @param prefs The preferences to remove.
     */
    public abstract void remove(Iterable<? extends SharedPreferenceInterface<?>> prefs);

    /**
     * Remove all preferences from this file.
     */
    public abstract void clear();

    /**
     * Get all the keys from this file.
     */
    public abstract ImmutableSet<String> getAllKeys();

    /**
     * Open a new SharedPreference that stores a Long.
     *
     * @param key The key for the preference.
     * @param defValue The default value when one isn't stored in the preferences file.
     * @return The preference.
     */
    public abstract SharedPreferenceInterface<Long> longValue(String key, Long defValue);

    /**
     * Open a new SharedPreference that stores a String.
     *
     * @param key The key for the preference.
     * @param defValue The default value when one isn't stored in the preferences file.
     * @return The preference.
     */
    public abstract SharedPreferenceInterface<String> stringValue(String key, String defValue);

    /**
     * Open a new SharedPreference that stores a Boolean.
     *
     * @param key The key for the preference.
     * @param defValue The default value when one isn't stored in the preferences file.
     * @return The preference.
     */
    public abstract SharedPreferenceInterface<Boolean> booleanValue(String key, Boolean defValue);

    /**
     * Open a new SharedPreference that stores an Integer.
     *
     * @param key The key for the preference.
     * @param defValue The default value when one isn't stored in the preferences file.
     * @return The preference.
     */
    public abstract SharedPreferenceInterface<Integer> intValue(String key, Integer defValue);

    /**
     * Open a new SharedPreference that stores a Set<String>.
     *
     * @param key The key for the preference.
     * @param defValue The default value when one isn't stored in the preferences file.
     * @return The preference.
     */
    public abstract StringSetSharedPreferenceInterface stringSetValue(
            String key, ImmutableSet<String> defValue);

    /**
     * Open a new SharedPreference that stores a proto of type M.
     *
     * @param key The key for the preference.
     * @param parser The parser for protos of type M.
     * @param defValue The default value when one isn't stored in the preferences file.
     * @return The preference.
     */
    public abstract <M extends MessageLite> SharedPreferenceInterface<M> protoValue(
            String key, Parser<M> parser, M defValue);

    /**
     * Interface for a shared preference.
     *
     * @param <T> The type of the value that is stored in this preference.
     */
    public interface SharedPreferenceInterface<T> {

        /**
         * Return true if the shared preference exists in the file.
         *
         * @return True if the key is present.
         */
        boolean exists();

        /**
         * Gets the value if one exists. Otherwise return the default value.
         *
         * @return The value if present, the default value otherwise.
         */
        T get();

        /**
         * Gets a String representation of the value. Returns null if the value is null.
         *
         * @return The String value, or null.
         */
        String getValueString();

        /**
         * Gets the key for this pref.
         *
         * @return The key.
         */
        String getKey();

        /** Writes the given value to the preferences file. */
        void put(T value);

        /** Removes the value from the preferences file. */
        void remove();

        /** Gets a String representation of key that is safe to log. */
        String getLoggableKey();
    }

    /** Interface for a Set<String> SharedPreference. */
    public interface StringSetSharedPreferenceInterface
            extends SharedPreferenceInterface<Set<String>> {

        /**
         * Return a ImmutableSet<String>, or the default value if there was no current setting.
         *
         * @return The ImmutableSet<String>.
         */
        ImmutableSet<String> get();
    }
}
