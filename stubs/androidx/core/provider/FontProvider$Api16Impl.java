// Stand-in for androidx's FontProvider$Api16Impl, whose name the optimizer gave to WorkManager's
// system clock: the app only creates it.
package androidx.core.provider;

public final class FontProvider$Api16Impl {
}
