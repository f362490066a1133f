package androidx.window.core

import androidx.window.extensions.WindowExtensionsProvider

/**
 * Helper class for the WindowExtensions implementation.
 */
object ExtensionsUtil {

    private val TAG = ExtensionsUtil::class.simpleName

    val safeVendorApiLevel: Int
        /**
         * Returns the vendor API level reported by WindowExtensions, or 0 when it can't be read.
         */
        public get() {
            // Stays 0 if any caught error is thrown, so 0 means the level could not be read.
            var extensionsApiLevel = 0
            try {
                // A missing extensions class, an unsupported operation or a null result all end
                // here.
                extensionsApiLevel = WindowExtensionsProvider.getWindowExtensions().vendorApiLevel
            } catch (_: NoClassDefFoundError) {
                // Device doesn't support WindowExtensions.
            } catch (_: UnsupportedOperationException) {
                // Device doesn't support WindowExtensions.
            } catch (_: NullPointerException) {
            }
            return extensionsApiLevel
        }
}
