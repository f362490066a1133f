// Stand-in for the two-field holder merged under androidx.activity's OnBackPressedDispatcher name: Play services keeps a
// listener registration in it.
package androidx.activity;

public final class OnBackPressedDispatcher {
    public Object OnBackPressedDispatcher$ar$eventDispatcher$delegate;
    public Object OnBackPressedDispatcher$ar$fallbackOnBackPressed;

    public OnBackPressedDispatcher(byte[] unused) {
    }

    public OnBackPressedDispatcher(Object eventDispatcher, Object fallbackOnBackPressed) {
        this.OnBackPressedDispatcher$ar$eventDispatcher$delegate = eventDispatcher;
        this.OnBackPressedDispatcher$ar$fallbackOnBackPressed = fallbackOnBackPressed;
    }
}
