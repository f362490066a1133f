// Stand-in for the support library's AppCompatDelegate: the activity's support action bar and menu inflater.
package android.support.v7.app;

import android.support.v7.widget.Toolbar;
import android.view.MenuInflater;

public abstract class AppCompatDelegate {
    public abstract ActionBar getSupportActionBar();

    public abstract void setSupportActionBar(Toolbar toolbar);

    public abstract MenuInflater getMenuInflater();

    public abstract void setTitle(CharSequence title);

    public abstract void invalidateOptionsMenu();

    public abstract void onDestroy();
}
