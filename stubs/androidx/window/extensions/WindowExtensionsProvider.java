// Stand-in for the window extensions provider: this device has no OEM window extensions, so it answers as a stub
// extension does.
package androidx.window.extensions;

public final class WindowExtensionsProvider {
    private WindowExtensionsProvider() {
    }

    public static WindowExtensions getWindowExtensions() {
        throw new UnsupportedOperationException("Stub, replace with implementation.");
    }
}
