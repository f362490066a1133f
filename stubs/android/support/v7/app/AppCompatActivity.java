// Stand-in for the support library's AppCompatActivity: a FragmentActivity with an AppCompatDelegate and a support action bar.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuInflater;

public class AppCompatActivity extends FragmentActivity {
    private AppCompatDelegate mDelegate;

    public AppCompatDelegate getDelegate() {
        if (mDelegate == null) {
            mDelegate = new AppCompatDelegateImpl(this);
        }
        return mDelegate;
    }

    public ActionBar getSupportActionBar() {
        return getDelegate().getSupportActionBar();
    }

    public void setSupportActionBar(Toolbar toolbar) {
        getDelegate().setSupportActionBar(toolbar);
    }

    @Override
    public MenuInflater getMenuInflater() {
        return getDelegate().getMenuInflater();
    }

    public boolean onSupportNavigateUp() {
        // With no parent intent this stub tries the activity's own intent and still returns true;
        // the support library returns false.
        if (!navigateUpTo(getParentActivityIntent() != null ? getParentActivityIntent() : getIntent())) {
            finish();
        }
        return true;
    }

    public void supportInvalidateOptionsMenu() {
        // Skips the delegate here, unlike the support library, which asks the delegate.
        invalidateOptionsMenu();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        getDelegate().setTitle(title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getDelegate().onDestroy();
    }
}
