// Stand-in for the Phenotype client's PhenotypeFlag: a named flag that yields its local override,
// else the value served for its configuration package, else its default.
package com.google.android.libraries.phenotype.client;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.google.common.base.Optional;

import java.util.Map;

public abstract class PhenotypeFlag<T> {
  public static int PhenotypeFlag$ar$NoOp = 0;
  /** The same no-op marker under the name the Kotlin callers read; reading it loads the class. */
  public static int com_google_android_libraries_phenotype_client_PhenotypeFlag$ar$NoOp = 0;

  static volatile Context context;

  final PhenotypeFlag$Factory factory;
  final String name;
  final T defaultValue;

  PhenotypeFlag(PhenotypeFlag$Factory factory, String name, T defaultValue) {
    this.factory = factory;
    this.name = name;
    this.defaultValue = defaultValue;
  }

  /** Keeps the application context that later reads go through. */
  public static void maybeInit(Context context) {
    if (context == null) {
      return;
    }
    Context app = context.getApplicationContext();
    PhenotypeFlag.context = app != null ? app : context;
  }

  /** Turns the served text into the flag's type; null when it does not parse. */
  abstract T fromString(String value);

  public T get() {
    Context ctx = context;
    if (ctx != null && factory != null && factory.contentProviderUri != null) {
      Optional overrides = HermeticFileOverridesReader$CachingReader.readFromFileAndCacheIfEligible(ctx);
      if (overrides.isPresent()) {
        Map packageOverrides = (Map) ((Map) overrides.get())
            .get(Uri.decode(factory.contentProviderUri.getLastPathSegment()));
        Object override =
            packageOverrides == null ? null : packageOverrides.get(factory.phenotypePrefix + name);
        T parsed = override == null ? null : fromString((String) override);
        if (parsed != null) {
          return parsed;
        }
      }
      Map<String, String> served =
          ConfigurationContentLoader.getLoader(ctx.getContentResolver(), factory.contentProviderUri)
              .getFlags();
      String value = served.get(factory.phenotypePrefix + name);
      if (value != null) {
        T parsed = fromString(value);
        if (parsed != null) {
          return parsed;
        }
      }
    }
    return defaultValue;
  }

  static <T> T fromBase64(PhenotypeFlag$BytesConverter<T> converter, String base64) {
    try {
      return converter.fromBytes(Base64.decode(base64, Base64.NO_PADDING | Base64.NO_WRAP));
    } catch (Exception e) {
      return null;
    }
  }
}
