// Stand-in for androidx.preference's PreferenceDialogFragment (framework fragments): records the button pressed.
package androidx.preference;

import android.content.DialogInterface;

@SuppressWarnings("deprecation")
public abstract class PreferenceDialogFragment extends android.app.DialogFragment implements DialogInterface.OnClickListener {
    public int mWhichButtonClicked;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mWhichButtonClicked = which;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        onDialogClosed(mWhichButtonClicked == DialogInterface.BUTTON_POSITIVE);
    }

    public abstract void onDialogClosed(boolean positiveResult);
}
