/*
 * Base activity hosting one fragment in the content area; subclasses supply the fragment, tag and
 * title. onCreate adds the fragment only when the container is empty, so a recreated activity
 * keeps its restored fragment instead of stacking a duplicate.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public abstract class FragmentHostActivity extends Activity {
    protected abstract ContentFragment createFragment();

    protected abstract String getActivityTitle();

    protected abstract String getFragmentTag();

    @Override // android.app.Activity
    public final boolean shouldUpRecreateTask(Intent intent) {
        return false;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
            getActionBar().setTitle(getActivityTitle());
        }
        if (getFragmentManager().findFragmentById(android.R.id.content) == null) {
            ContentFragment fragment = createFragment();
            getFragmentManager().beginTransaction().add(android.R.id.content, fragment, getFragmentTag()).commit();
        }
    }
}
