// Stand-in for the support library's ToolbarActionBar: the support action bar shown by a Toolbar.
package android.support.v7.app;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class ToolbarActionBar extends ActionBar {
    final Toolbar mToolbar;
    public final Object mMenuCallback$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging;
    private CharSequence mTitle;
    private boolean mShowTitle = true;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, AppCompatDelegateImpl.AppCompatWindowCallback callback) {
        mToolbar = toolbar;
        mMenuCallback$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging = this;
        setWindowTitle(title);
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        // Sets no up icon and calls navigate-up on the activity directly, unlike the support
        // library, which shows the up indicator and sends the click as the home menu item.
        if (showHomeAsUp) {
            if (mToolbar.getNavigationContentDescription() == null) {
                mToolbar.setNavigationContentDescription(android.R.string.cancel);
            }
            mToolbar.setNavigationOnClickListener(v -> {
                Context context = mToolbar.getContext();
                while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
                    context = ((android.content.ContextWrapper) context).getBaseContext();
                }
                if (context instanceof AppCompatActivity) {
                    ((AppCompatActivity) context).onSupportNavigateUp();
                } else if (context instanceof Activity) {
                    ((Activity) context).onNavigateUp();
                }
            });
        } else {
            mToolbar.setNavigationIcon(null);
            mToolbar.setNavigationOnClickListener(null);
        }
    }

    @Override
    public void setDisplayShowTitleEnabled(boolean showTitle) {
        mShowTitle = showTitle;
        mToolbar.setTitle(showTitle ? mTitle : null);
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle = title;
        if (mShowTitle) {
            mToolbar.setTitle(title);
        }
    }

    @Override
    public void setTitle(int resId) {
        setTitle(resId != 0 ? mToolbar.getContext().getText(resId) : null);
    }

    @Override
    public CharSequence getTitle() {
        return mTitle;
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        mToolbar.setSubtitle(subtitle);
    }

    @Override
    public void setWindowTitle(CharSequence title) {
        setTitle(title);
    }

    @Override
    public void show() {
        mToolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        mToolbar.setVisibility(View.GONE);
    }

    @Override
    public boolean isShowing() {
        return mToolbar.getVisibility() == View.VISIBLE;
    }

    @Override
    public Context getThemedContext() {
        return mToolbar.getContext();
    }
}
