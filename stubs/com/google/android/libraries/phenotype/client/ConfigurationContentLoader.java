// Stand-in for the Phenotype client's ConfigurationContentLoader: reads and caches the flag values
// that the Phenotype content provider serves for one configuration URI.
package com.google.android.libraries.phenotype.client;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ConfigurationContentLoader {
  private static final Map<Uri, ConfigurationContentLoader> LOADERS = new HashMap<>();

  private final ContentResolver resolver;
  private final Uri uri;
  private volatile Map<String, String> cachedFlags;

  private ConfigurationContentLoader(ContentResolver resolver, Uri uri) {
    this.resolver = resolver;
    this.uri = uri;
  }

  public static ConfigurationContentLoader getLoader(ContentResolver resolver, Uri uri) {
    synchronized (LOADERS) {
      ConfigurationContentLoader loader = LOADERS.get(uri);
      if (loader == null) {
        loader = new ConfigurationContentLoader(resolver, uri);
        LOADERS.put(uri, loader);
      }
      return loader;
    }
  }

  /**
   * Drops the cached values of that URI, so the next read queries the provider again; a read already
   * querying finishes first, so its older values are not cached after the drop.
   */
  public static void invalidateCache(Uri uri) {
    ConfigurationContentLoader loader;
    synchronized (LOADERS) {
      loader = LOADERS.get(uri);
    }
    if (loader != null) {
      loader.invalidate();
    }
  }

  static void invalidateAllCaches() {
    synchronized (LOADERS) {
      for (ConfigurationContentLoader loader : LOADERS.values()) {
        loader.invalidate();
      }
    }
  }

  private synchronized void invalidate() {
    cachedFlags = null;
  }

  /** The served name-to-value map; empty when no provider answers for the URI. */
  public Map<String, String> getFlags() {
    Map<String, String> flags = cachedFlags;
    if (flags == null) {
      synchronized (this) {
        flags = cachedFlags;
        if (flags == null) {
          flags = query();
          cachedFlags = flags;
        }
      }
    }
    return flags;
  }

  private Map<String, String> query() {
    Map<String, String> flags = new HashMap<>();
    Cursor cursor = null;
    try {
      cursor = resolver.query(uri, null, null, null, null);
      if (cursor != null) {
        while (cursor.moveToNext()) {
          flags.put(cursor.getString(0), cursor.getString(1));
        }
      }
    } catch (RuntimeException e) {
      // No Phenotype provider on this device, or it refused the read: the defaults stand.
      return Collections.emptyMap();
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return Collections.unmodifiableMap(flags);
  }
}
