package com.google.android.euicc.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Utility class for JSON list conversion and hashing.
 */
public class ConfigUtil {

    /** Hashing algorithm. */
    private static final String ENCODING_ALGORITHM = "SHA-1";


    /** Non random salt */
    private static final String NON_RANDOM_SALT = "-lpahash";

    /**
     * Returns a list of object from a given array.
     *
     * @param array the array to iterate over
     * @param <T> the type of object to cast
     * @return a list of object
     * @throws JSONException if unable to read a value from the array
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> getList(JSONArray array) throws JSONException {
        // An empty array yields a new empty list that the caller may still add to.
        if (array.length() == 0) {
            return new ArrayList<>(0);
        }
        List<T> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            // The cast is unchecked, so a wrong element type fails only when the caller reads the
            // element.
            list.add((T) array.get(i));
        }
        return list;
    }

    /**
     * Returns the salted, Base64-encoded hash of a string, or the string itself if the
     * algorithm is unavailable.
     *
     * @param value the value to hash
     * @return the hash
     */
    public static String hash(String value) {
        MessageDigest digest;
        try {
            // If SHA-1 is unavailable the raw value is returned, so callers can get plain text
            // back instead of a hash.
            digest = MessageDigest.getInstance(ENCODING_ALGORITHM);
        } catch (NoSuchAlgorithmException e) {
            // Do not break for this.
            return value;
        }
        // The fixed salt is appended before hashing, so the same input always gives the same hash,
        // for example "abc" hashes as "abc-lpahash".
        byte[] byteArray = digest.digest((value + NON_RANDOM_SALT).getBytes(StandardCharsets.UTF_8));

        // No line breaks and no trailing '=' padding, so a 20-byte SHA-1 digest encodes to 27
        // characters.
        int flag = Base64.NO_WRAP | Base64.NO_PADDING;
        return Base64.encodeToString(byteArray, flag);
    }
}
