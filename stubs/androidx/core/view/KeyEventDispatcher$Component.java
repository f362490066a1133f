// Stand-in for androidx.core's KeyEventDispatcher.Component (flat name as its callers write it).
package androidx.core.view;

import android.view.KeyEvent;

public interface KeyEventDispatcher$Component {
    boolean superDispatchKeyEvent(KeyEvent event);
}
