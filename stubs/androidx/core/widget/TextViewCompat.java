// Stand-in for androidx.core's TextViewCompat: only the wrapped selection callback type the app checks for.
package androidx.core.widget;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class TextViewCompat {
    private TextViewCompat() {
    }

    /** A selection action mode callback wrapped by TextViewCompat; it hands every call to the wrapped one. */
    public static class OreoCallback implements ActionMode.Callback {
        private final ActionMode.Callback callback;

        public OreoCallback(ActionMode.Callback callback) {
            this.callback = callback;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return callback.onCreateActionMode(mode, menu);
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return callback.onPrepareActionMode(mode, menu);
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return callback.onActionItemClicked(mode, item);
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            callback.onDestroyActionMode(mode);
        }
    }
}
