// Stand-in for the Phenotype client's PhenotypeFlag.Factory: builds flags read from one
// configuration package's content provider URI.
package com.google.android.libraries.phenotype.client;

import android.net.Uri;

/**
 * Builds flags that, in this stub, read only the local override file and the values served at the
 * URI, keyed by phenotypePrefix plus name. gservicesPrefix, skipGservices,
 * disableBypassPhenotypeForDebug and autoSubpackage are stored but never read, whereas in the
 * Phenotype client skipGservices decides whether a flag also consults Gservices.
 */
public final class PhenotypeFlag$Factory {
  final Uri contentProviderUri;
  final String gservicesPrefix;
  final String phenotypePrefix;
  final boolean skipGservices;
  final boolean disableBypassPhenotypeForDebug;
  final boolean autoSubpackage;

  public PhenotypeFlag$Factory(Uri contentProviderUri) {
    this(contentProviderUri, "", "", false, false, false);
  }

  public PhenotypeFlag$Factory(
      Uri contentProviderUri,
      String gservicesPrefix,
      String phenotypePrefix,
      boolean skipGservices,
      boolean disableBypassPhenotypeForDebug,
      boolean autoSubpackage) {
    this.contentProviderUri = contentProviderUri;
    this.gservicesPrefix = gservicesPrefix;
    this.phenotypePrefix = phenotypePrefix;
    this.skipGservices = skipGservices;
    this.disableBypassPhenotypeForDebug = disableBypassPhenotypeForDebug;
    this.autoSubpackage = autoSubpackage;
  }

  public PhenotypeFlag$Factory skipGservices() {
    return new PhenotypeFlag$Factory(contentProviderUri, gservicesPrefix, phenotypePrefix, true,
        disableBypassPhenotypeForDebug, autoSubpackage);
  }

  public PhenotypeFlag$Factory disableBypassPhenotypeForDebug() {
    return new PhenotypeFlag$Factory(contentProviderUri, gservicesPrefix, phenotypePrefix,
        skipGservices, true, autoSubpackage);
  }

  public PhenotypeFlag$Factory enableAutoSubpackage() {
    return new PhenotypeFlag$Factory(contentProviderUri, gservicesPrefix, phenotypePrefix,
        skipGservices, disableBypassPhenotypeForDebug, true);
  }

  public PhenotypeFlag<Boolean> createFlagRestricted(String name, boolean defaultValue) {
    return new PhenotypeFlag<Boolean>(this, name, defaultValue) {
      @Override
      Boolean fromString(String value) {
        if ("true".equalsIgnoreCase(value) || "1".equals(value)) {
          return Boolean.TRUE;
        }
        if ("false".equalsIgnoreCase(value) || "0".equals(value)) {
          return Boolean.FALSE;
        }
        return null;
      }
    };
  }

  public PhenotypeFlag<Long> createFlagRestricted(String name, long defaultValue) {
    return new PhenotypeFlag<Long>(this, name, defaultValue) {
      @Override
      Long fromString(String value) {
        try {
          return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
          return null;
        }
      }
    };
  }

  public PhenotypeFlag<Double> createFlagRestricted(String name, double defaultValue) {
    return new PhenotypeFlag<Double>(this, name, defaultValue) {
      @Override
      Double fromString(String value) {
        try {
          return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
          return null;
        }
      }
    };
  }

  public PhenotypeFlag<String> createFlagRestricted(String name, String defaultValue) {
    return new PhenotypeFlag<String>(this, name, defaultValue) {
      @Override
      String fromString(String value) {
        return value;
      }
    };
  }

  /** A flag whose value is bytes, given and served as Base64, that the converter parses. */
  public <T> PhenotypeFlag<T> createFlagRestricted(
      String name, PhenotypeFlag$BytesConverter<T> converter, String base64Default) {
    return new PhenotypeFlag$9<T>(this, name, base64Default, converter);
  }
}
