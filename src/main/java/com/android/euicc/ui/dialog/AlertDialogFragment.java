/*
 * Shows a titled message with a single OK button and reports its closing to the caller. Each show
 * overload fills a Bundle with title and msg, lets setListener record the caller and tag, and adds
 * the fragment under the tag AlertDialogFragment. When the dialog is built, onCreateDialog$ar$ds
 * reads those arguments back. An OK click dismisses the fragment, and onDismiss then looks up the
 * listener and passes back the caller's tag.
 */
package com.android.euicc.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** Alert dialog with a single OK button. */
public class AlertDialogFragment extends BaseDialogFragment implements DialogInterface.OnClickListener {
    public static void show(AppCompatActivity activity, Class<?> listener, int tagInCaller,
            String title, String msg) {
        show(activity, listener, tagInCaller, title, msg, null /* callerFragment */);
    }

    /**
     * Show an instance of this dialog, invoked within a fragment.
     */
    public static void show(Fragment fragment, Class<?> listener, int tagInCaller,
            String title, String msg) {
        // getActivity() must return an AppCompatActivity here or the cast throws; the fragment
        // itself is passed on as callerFragment.
        show((AppCompatActivity) fragment.getActivity(), listener, tagInCaller, title, msg,
                fragment);
    }

    public static void show(AppCompatActivity activity, Class<?> listener, int tagInCaller,
            String title, String msg, Fragment callerFragment) {
        AlertDialogFragment fragment = new AlertDialogFragment();

        final Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("msg", msg);
        // setListener adds the caller details to args, which setArguments then attaches to the
        // fragment.
        setListener(activity, callerFragment, listener, tagInCaller, args /* output */);

        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), "AlertDialogFragment");
    }

    /**
     * Builds and immediately shows either a Material or a platform AlertDialog, depending on the
     * expressive-style check; the message and the custom view are set only when non-null, and OK
     * goes to the given listener.
     */
    protected final Dialog createDialog(String title, String msg, View customView,
                                  DialogInterface.OnClickListener listener) {
        if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(getContext())) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext());
            builder.setTitle$ar$ds$52b0ae24_0(title);
            builder.setCancelable$ar$ds$37c0051d_0();
            builder.setPositiveButton$ar$ds$27c9a44f_0(android.R.string.ok, listener);

            if (msg != null) {
                builder.setMessage$ar$ds$99910fa2_0(msg);
            }

            if (customView != null) {
                builder.setView$ar$ds$5a1ca6c3_0(customView);
            }
            return builder.show();
        } else {
            // In this branch the dialog is not cancelable, so back and outside taps do not close
            // it; OK does.
            AlertDialog.Builder builder =
                    new AlertDialog.Builder(getContext())
                            .setTitle(title)
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.ok, listener);

            if (msg != null) {
                builder.setMessage(msg);
            }

            if (customView != null) {
                builder.setView(customView);
            }

            return builder.show();
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dismissing the fragment leads to onDismiss below, which is where the caller is told.
        dismiss();
    }

    @Override
    public Dialog onCreateDialog$ar$ds() {
        GenericDocumentToPlatformConverter$ApiHelperForB.applyThemeHelper(getContext());

        final String title = mArguments.getString("title");
        final String msg = mArguments.getString("msg");
        return createDialog(title, msg, null /* customView */, this /* listener */);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Without an attached activity no listener is looked up and a null listener is skipped,
        // but the base onDismiss still runs in every case.
        if (getActivity() != null) {
            AlertDialogFragment$OnDismissListener listener =
                    (AlertDialogFragment$OnDismissListener) getListener(AlertDialogFragment$OnDismissListener.class);
            if (listener != null) {
                listener.onDismiss(getTagInCaller());
            }
        }
        super.onDismiss(dialog);
    }
}
