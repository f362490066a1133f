package androidx.appsearch.platformstorage;

/**
 * Holder for not implemented PlatformConversionAdapter.
 */
public final class UnsupportedPlatformConversionAdapter implements PlatformConversionAdapter{
}
