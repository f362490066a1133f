package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Stateless, so one shared INSTANCE serves every dialog.
 */
public final class BackKeyFilter implements DialogInterface.OnKeyListener {
    public static final BackKeyFilter INSTANCE = new BackKeyFilter();

    private BackKeyFilter() {
    }

    // Consumes the back key so the dialog cannot be dismissed with it.
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // 4 is KeyEvent.KEYCODE_BACK. Every other key falls through unhandled.
        return i == 4;
    }
}
