// Stand-in for flib's PreferenceFileProvider: a content provider that keeps named shared
// preference files for every process of the app, with the static calls its clients make.
package com.google.android.flib.pref;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.google.common.collect.ImmutableSet;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.util.ArrayList;
import java.util.Set;

public class PreferenceFileProvider extends ContentProvider {
    private static final String KEY = "key";
    private static final String VALUE = "value";
    private static final String TYPE = "type";
    private static final String EXISTS = "exists";
    private static final String KEYS = "keys";

    private static final String GET = "get";
    private static final String PUT = "put";
    private static final String REMOVE = "remove";
    private static final String CLEAR = "clear";
    private static final String CONTAINS = "contains";
    private static final String ALL_KEYS = "allKeys";

    private static final String TYPE_LONG = "long";
    private static final String TYPE_STRING = "string";
    private static final String TYPE_BOOLEAN = "boolean";
    private static final String TYPE_INT = "int";
    private static final String TYPE_STRING_SET = "stringSet";

    @Override
    public boolean onCreate() {
        return true;
    }

    /** Serves one read or write of the preference file named by arg. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        SharedPreferences prefs = getContext().getSharedPreferences(arg, Context.MODE_PRIVATE);
        String key = extras == null ? null : extras.getString(KEY);
        Bundle result = new Bundle();
        switch (method) {
            case GET:
                if (prefs.contains(key)) {
                    putValue(result, extras.getString(TYPE), prefs.getAll().get(key));
                }
                return result;
            case PUT:
                SharedPreferences.Editor editor = prefs.edit();
                Object value = extras.get(VALUE);
                if (value == null) {
                    editor.remove(key);
                } else if (value instanceof Long) {
                    editor.putLong(key, (Long) value);
                } else if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                } else if (value instanceof Integer) {
                    editor.putInt(key, (Integer) value);
                } else if (value instanceof ArrayList) {
                    editor.putStringSet(key, ImmutableSet.copyOf((ArrayList<String>) value));
                } else {
                    editor.putString(key, value.toString());
                }
                editor.commit();
                return result;
            case REMOVE:
                prefs.edit().remove(key).commit();
                return result;
            case CLEAR:
                prefs.edit().clear().commit();
                return result;
            case CONTAINS:
                result.putBoolean(EXISTS, prefs.contains(key));
                return result;
            case ALL_KEYS:
                result.putStringArrayList(KEYS, new ArrayList<>(prefs.getAll().keySet()));
                return result;
            default:
                throw new IllegalArgumentException("Unknown method " + method);
        }
    }

    private static void putValue(Bundle result, String type, Object value) {
        if (TYPE_STRING_SET.equals(type) && value instanceof Set) {
            result.putStringArrayList(VALUE, new ArrayList<>((Set<String>) value));
        } else if (value instanceof Long) {
            result.putLong(VALUE, (Long) value);
        } else if (value instanceof Boolean) {
            result.putBoolean(VALUE, (Boolean) value);
        } else if (value instanceof Integer) {
            result.putInt(VALUE, (Integer) value);
        } else if (value != null) {
            result.putString(VALUE, value.toString());
        }
    }

    private static Bundle call(Uri uri, ContentResolver resolver, String method, String fileName,
            String key, String type, Bundle extras) {
        Bundle request = extras != null ? extras : new Bundle();
        request.putString(KEY, key);
        request.putString(TYPE, type);
        Bundle result = resolver.call(uri, method, fileName, request);
        return result != null ? result : new Bundle();
    }

    private static Object get(Uri uri, ContentResolver resolver, String fileName, String key,
            String type) {
        return call(uri, resolver, GET, fileName, key, type, null).get(VALUE);
    }

    private static void put(Uri uri, ContentResolver resolver, String fileName, String key,
            Bundle value) {
        call(uri, resolver, PUT, fileName, key, null, value);
    }

    public static void remove(Uri uri, ContentResolver resolver, String fileName, String key) {
        call(uri, resolver, REMOVE, fileName, key, null, null);
    }

    public static void clear(Uri uri, ContentResolver resolver, String fileName) {
        call(uri, resolver, CLEAR, fileName, null, null, null);
    }

    public static boolean exists(Uri uri, ContentResolver resolver, String fileName, String key) {
        return call(uri, resolver, CONTAINS, fileName, key, null, null).getBoolean(EXISTS);
    }

    public static ImmutableSet<String> getAllKeys(Uri uri, ContentResolver resolver,
            String fileName) {
        ArrayList<String> keys =
                call(uri, resolver, ALL_KEYS, fileName, null, null, null).getStringArrayList(KEYS);
        return keys == null ? ImmutableSet.of() : ImmutableSet.copyOf(keys);
    }

    public static Long getLong(Uri uri, ContentResolver resolver, String fileName, String key,
            Long defValue) {
        Object value = get(uri, resolver, fileName, key, TYPE_LONG);
        return value instanceof Long ? (Long) value : defValue;
    }

    public static void putLong(Uri uri, ContentResolver resolver, String fileName, String key,
            Long value) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(VALUE, value);
        put(uri, resolver, fileName, key, bundle);
    }

    public static String getString(Uri uri, ContentResolver resolver, String fileName, String key,
            String defValue) {
        Object value = get(uri, resolver, fileName, key, TYPE_STRING);
        return value instanceof String ? (String) value : defValue;
    }

    public static void putString(Uri uri, ContentResolver resolver, String fileName, String key,
            String value) {
        Bundle bundle = new Bundle();
        bundle.putString(VALUE, value);
        put(uri, resolver, fileName, key, bundle);
    }

    public static Boolean getBoolean(Uri uri, ContentResolver resolver, String fileName,
            String key, Boolean defValue) {
        Object value = get(uri, resolver, fileName, key, TYPE_BOOLEAN);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    public static void putBoolean(Uri uri, ContentResolver resolver, String fileName, String key,
            Boolean value) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(VALUE, value);
        put(uri, resolver, fileName, key, bundle);
    }

    public static Integer getInt(Uri uri, ContentResolver resolver, String fileName, String key,
            Integer defValue) {
        Object value = get(uri, resolver, fileName, key, TYPE_INT);
        return value instanceof Integer ? (Integer) value : defValue;
    }

    public static void putInt(Uri uri, ContentResolver resolver, String fileName, String key,
            Integer value) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(VALUE, value);
        put(uri, resolver, fileName, key, bundle);
    }

    public static ImmutableSet<String> getStringSet(Uri uri, ContentResolver resolver,
            String fileName, String key, ImmutableSet<String> defValue) {
        Object value = get(uri, resolver, fileName, key, TYPE_STRING_SET);
        return value instanceof ArrayList ? ImmutableSet.copyOf((ArrayList<String>) value) : defValue;
    }

    public static void putStringSet(Uri uri, ContentResolver resolver, String fileName, String key,
            Set<String> value) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(VALUE, value == null ? null : new ArrayList<>(value));
        put(uri, resolver, fileName, key, bundle);
    }

    /** Protos are kept as Base64 strings, as PreferenceFile keeps them. */
    public static <M extends MessageLite> M getProto(Uri uri, ContentResolver resolver,
            String fileName, String key, Parser<M> parser, M defValue) {
        String value = getString(uri, resolver, fileName, key, null);
        if (value == null) {
            return defValue;
        }
        try {
            return PreferenceFileInterface.decodeProtoFromBase64String(value, parser);
        } catch (InvalidProtocolBufferException e) {
            remove(uri, resolver, fileName, key);
            return defValue;
        }
    }

    public static <M extends MessageLite> void putProto(Uri uri, ContentResolver resolver,
            String fileName, String key, M value) {
        if (value == null) {
            throw new IllegalArgumentException("null cannot be written for proto");
        }
        putString(uri, resolver, fileName, key,
                PreferenceFileInterface.encodeProtoToBase64String(value));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
