// Stand-in for the support library's ActionBar: the members the app calls on the support action bar.
package android.support.v7.app;

import android.content.Context;

public abstract class ActionBar {
    public abstract void setDisplayHomeAsUpEnabled(boolean showHomeAsUp);

    public abstract void setDisplayShowTitleEnabled(boolean showTitle);

    public abstract void setTitle(CharSequence title);

    public abstract void setTitle(int resId);

    public abstract CharSequence getTitle();

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void show();

    public abstract void hide();

    public abstract boolean isShowing();

    public abstract Context getThemedContext();

    public void setWindowTitle(CharSequence title) {
    }

    boolean invalidateOptionsMenu() {
        return false;
    }

    public void onDestroy() {
    }
}
