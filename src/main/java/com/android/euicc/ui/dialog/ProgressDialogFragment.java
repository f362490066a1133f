/*
 * Shows at most one non-cancellable progress dialog per FragmentManager, found by a fixed tag,
 * with its title kept in the fragment arguments and shown as the dialog message. The static show()
 * removes any dialog whose title differs, in the same transaction that adds the new one, and does
 * nothing when that title is already showing. The static dismiss() closes whichever one is found,
 * and onDismiss then calls the optional callback given to show().
 */
package com.android.euicc.ui.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;

public final class ProgressDialogFragment extends DialogFragment {
    private static final String TAG = "ProgressDialogFragment";

    private static final String ARG_TITLE = "title";

    /**
     * Kept only in memory, not in the arguments Bundle, so a fragment the framework rebuilds
     * starts with this null and onDismiss skips the call.
     */
    private OnDismissCallback mDismissCallback;

    public static void show(FragmentManager fragmentManager, String title,
        OnDismissCallback dismissCallback) {
        // Example: with "Loading" showing, show(fm, "Loading", cb) does nothing and cb is not
        // stored, while show(fm, "Saving", cb) replaces it.
        ProgressDialogFragment newDialogFragment = (ProgressDialogFragment) fragmentManager
            .findFragmentByTag(TAG);
        // Checks if the ProgressDialogFragment has already been created with the same title.
        if (newDialogFragment == null || !TextUtils
            .equals(newDialogFragment.getArguments().getString(ARG_TITLE), title)) {
            // If the ProgressDialogFragment with another title is already shown, remove it so we
            // show the next request right away.
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (newDialogFragment != null) {
                ft.remove(newDialogFragment);
            }

            ProgressDialogFragment mFragment = new ProgressDialogFragment();
            mFragment.mDismissCallback = dismissCallback;

            Bundle args = new Bundle();
            args.putString(ARG_TITLE, title);
            mFragment.setArguments(args);

            // Adds the fragment to the transaction and commits it.
            mFragment.show(ft, TAG);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(getArguments().getString(ARG_TITLE));
        // Returning true consumes BACK, so the dialog stays until dismissed from code.
        dialog.setOnKeyListener(
                (dialog1, keyCode, event) ->
                        // Disable the 'BACK' key.
                        keyCode == KeyEvent.KEYCODE_BACK
        );
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (mDismissCallback != null) {
            mDismissCallback.onProgressDialogDismiss();
        }
    }

    public static void dismiss(FragmentManager fragmentManager) {
        DialogFragment fragment = (DialogFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment != null) {
            fragment.dismiss();
        }
    }

    public interface OnDismissCallback {
        void onProgressDialogDismiss();
    }
}
