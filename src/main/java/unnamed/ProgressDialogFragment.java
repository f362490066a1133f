/*
 * Shows a single progress message the user cannot cancel and reports when it goes away.
 * showProgressDialog keeps at most one dialog under the tag "ProgressDialogFragment" and replaces
 * it only when the title changes. It stores the caller's ProgressCallback on the new instance.
 * onCreateDialog builds the ProgressDialog, and onDismiss runs the stored callback.
 */
package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

public final class ProgressDialogFragment extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;
    private ProgressCallback dismissCallback;

    /**
     * Does nothing when no progress dialog is found under the shared tag.
     */
    public static void dismissProgressDialog(FragmentManager fragmentManager) {
        DialogFragment dialogFragment = (DialogFragment) fragmentManager.findFragmentByTag("ProgressDialogFragment");
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    public static void showProgressDialog(FragmentManager fragmentManager, String str, ProgressCallback progressCallback) {
        FragmentTransaction beginTransaction;
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) fragmentManager.findFragmentByTag("ProgressDialogFragment");
        // Nothing to do if a dialog with the same title is already shown.
        if (progressDialogFragment == null || !TextUtils.equals(progressDialogFragment.getArguments().getString("title"), str)) {
            // The old dialog is removed in the same transaction that shows the new one. For
            // example, showing "Loading" while "Saving" is up swaps the two dialogs. Showing
            // "Saving" again is ignored, and the new callback is dropped.
            if (progressDialogFragment != null) {
                beginTransaction = fragmentManager.beginTransaction().remove(progressDialogFragment);
            } else {
                beginTransaction = fragmentManager.beginTransaction();
            }
            ProgressDialogFragment progressDialogFragment2 = new ProgressDialogFragment();
            // The callback is kept only in this field, not in the arguments bundle.
            progressDialogFragment2.dismissCallback = progressCallback;
            Bundle bundle = new Bundle();
            bundle.putString("title", str);
            progressDialogFragment2.setArguments(bundle);
            progressDialogFragment2.show(beginTransaction, "ProgressDialogFragment");
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        // Cancel calls and outside touches do not close the dialog, and BackKeyFilter consumes the
        // back key. Closing it is left to code such as dismissProgressDialog.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getArguments().getString("title"));
        progressDialog.setOnKeyListener(BackKeyFilter.INSTANCE);
        return progressDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        ProgressCallback progressCallback = this.dismissCallback;
        // The field is null when no callback was given.
        if (progressCallback != null) {
            progressCallback.onDismissed();
        }
    }
}
