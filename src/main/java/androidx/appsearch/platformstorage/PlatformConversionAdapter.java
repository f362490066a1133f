package androidx.appsearch.platformstorage;

/**
 * Conversion interface for getting appsearch_platform classes related functions.
 */
public interface PlatformConversionAdapter {
}
