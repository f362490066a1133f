package com.android.euicc;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import com.google.android.libraries.phenotype.client.ConfigurationContentLoader;
import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.Robolectric;

/**
 * Serves flag values for the app's configuration package the way Play services' Phenotype provider
 * does on a phone. Call {@link #clear()} after the test: the app caches what it read.
 */
public final class ServedFlags extends ContentProvider {
    private static final Uri URI = PhenotypeConstants.getContentProviderUri("com.google.android.euicc");
    private static final Map<String, String> FLAGS = new ConcurrentHashMap<>();

    /** Serves the flag (its name as the flag class writes it) with the value from now on. */
    public static void serve(String name, String value) {
        Robolectric.setupContentProvider(ServedFlags.class, URI.getAuthority());
        FLAGS.put(name, value);
        ConfigurationContentLoader.invalidateCache(URI);
    }

    public static void clear() {
        FLAGS.clear();
        ConfigurationContentLoader.invalidateCache(URI);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(new String[] {"key", "value"});
        for (Map.Entry<String, String> flag : FLAGS.entrySet()) {
            cursor.addRow(new Object[] {flag.getKey(), flag.getValue()});
        }
        return cursor;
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
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
