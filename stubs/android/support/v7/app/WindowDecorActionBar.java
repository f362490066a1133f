// Stand-in for the support library's WindowDecorActionBar: the support action bar over the framework's window action bar.
package android.support.v7.app;

import android.app.Activity;
import android.content.Context;

/**
 * Each call goes to the framework's window action bar, unlike the support library's class, which
 * draws the bar with its own decor views.
 */
public class WindowDecorActionBar extends ActionBar {
    private final Activity mActivity;
    private final android.app.ActionBar mBar;

    public WindowDecorActionBar(Activity activity, android.app.ActionBar bar) {
        mActivity = activity;
        mBar = bar;
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        mBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    @Override
    public void setDisplayShowTitleEnabled(boolean showTitle) {
        mBar.setDisplayShowTitleEnabled(showTitle);
    }

    @Override
    public void setTitle(CharSequence title) {
        mBar.setTitle(title);
    }

    @Override
    public void setTitle(int resId) {
        mBar.setTitle(resId);
    }

    @Override
    public CharSequence getTitle() {
        return mBar.getTitle();
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        mBar.setSubtitle(subtitle);
    }

    @Override
    public void show() {
        mBar.show();
    }

    @Override
    public void hide() {
        mBar.hide();
    }

    @Override
    public boolean isShowing() {
        return mBar.isShowing();
    }

    @Override
    public Context getThemedContext() {
        Context themed = mBar.getThemedContext();
        return themed != null ? themed : mActivity;
    }
}
