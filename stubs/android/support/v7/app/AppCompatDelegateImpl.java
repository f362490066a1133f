// Stand-in for the support library's AppCompatDelegateImpl: builds the action bar from the window decor or a Toolbar.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.MenuInflater;

public class AppCompatDelegateImpl extends AppCompatDelegate {
    /** Routes the window's menu to a toolbar action bar when one is installed. */
    public static final class AppCompatWindowCallback {
        public Object mActionBarCallback$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging;
    }

    public final Object mHost;
    public ActionBar mActionBar;
    public MenuInflater mMenuInflater;
    public final AppCompatWindowCallback mAppCompatWindowCallback = new AppCompatWindowCallback();
    private CharSequence mTitle;
    private boolean mDestroyed;

    AppCompatDelegateImpl(Activity host) {
        mHost = host;
    }

    private Activity activity() {
        return (Activity) mHost;
    }

    @Override
    public ActionBar getSupportActionBar() {
        if (mActionBar == null && !mDestroyed) {
            // Wraps the framework's action bar in this stub, unlike the support library, which
            // builds its own bar in the decor when the theme asks for one.
            android.app.ActionBar frameworkBar = activity().getActionBar();
            if (frameworkBar != null) {
                mActionBar = new WindowDecorActionBar(activity(), frameworkBar);
            }
        }
        return mActionBar;
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        ActionBar current = getSupportActionBar();
        if (current instanceof WindowDecorActionBar) {
            throw new IllegalStateException("This Activity already has an action bar supplied by the window decor.");
        }
        mMenuInflater = null;
        if (current != null) {
            current.onDestroy();
        }
        mActionBar = null;
        if (toolbar != null) {
            ToolbarActionBar bar = new ToolbarActionBar(toolbar, getTitle(), mAppCompatWindowCallback);
            mActionBar = bar;
            mAppCompatWindowCallback.mActionBarCallback$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging =
                    bar.mMenuCallback$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging;
        } else {
            mAppCompatWindowCallback.mActionBarCallback$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging = null;
        }
        invalidateOptionsMenu();
    }

    public final CharSequence getTitle() {
        return mTitle != null ? mTitle : activity().getTitle();
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle = title;
        if (mActionBar != null) {
            mActionBar.setWindowTitle(title);
        }
    }

    @Override
    public MenuInflater getMenuInflater() {
        if (mMenuInflater == null) {
            mMenuInflater = new MenuInflater(mActionBar != null ? mActionBar.getThemedContext() : activity());
        }
        return mMenuInflater;
    }

    @Override
    public void invalidateOptionsMenu() {
        if (mActionBar == null || !mActionBar.invalidateOptionsMenu()) {
            activity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onDestroy() {
        if (mActionBar != null) {
            mActionBar.onDestroy();
        }
        mDestroyed = true;
    }
}
