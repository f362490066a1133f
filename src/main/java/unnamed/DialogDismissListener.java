/*
 * LearnMoreSpan attaches this to the learn-more dialog. On each dismissal it finds the GlifLayout
 * by view id in the activity, so it holds only the activity, and a color of 0 is fully
 * transparent.
 */
package unnamed;

import android.content.DialogInterface;

import com.android.euicc.ui.dsds.SimMissingActivity;
import com.google.android.setupdesign.GlifLayout;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final SimMissingActivity activity;

    public DialogDismissListener(SimMissingActivity simMissingActivity) {
        this.activity = simMissingActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Clear the link highlight left on the description once the dialog closes
        ((GlifLayout) this.activity.findViewById(2131362019)).getDescriptionTextView().setHighlightColor(0);
    }
}
