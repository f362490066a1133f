// Stand-in for the null check merged under the support name MenuPopupWindow$MenuDropDownListView$Api17Impl.
package android.support.v7.widget;

public final class MenuPopupWindow$MenuDropDownListView$Api17Impl {
    private MenuPopupWindow$MenuDropDownListView$Api17Impl() {
    }

    public static void checkNotNull$ar$ds$ca384cd1_0(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }
}
