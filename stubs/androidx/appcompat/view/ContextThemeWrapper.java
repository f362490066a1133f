// Stand-in for androidx.appcompat's ContextThemeWrapper: the framework's themed context wrapper, with
// the theme resource readable as the callers read it.
package androidx.appcompat.view;

import android.content.Context;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    /** The theme resource this wrapper was given, 0 when none. */
    public int mThemeResource;

    public ContextThemeWrapper() {
        super();
    }

    public ContextThemeWrapper(Context base, int themeResId) {
        super(base, themeResId);
        mThemeResource = themeResId;
    }

    @Override
    public void setTheme(int resid) {
        super.setTheme(resid);
        mThemeResource = resid;
    }
}
