/*
 * Shows a one-button alert with a title and a message. The alert is hosted by either an activity
 * or a parent fragment. The static entry points put the title, the message and the callback target
 * into the fragment's argument bundle through putTarget, then show the fragment. onCreateDialog
 * later reads those arguments back to build the dialog. Tapping OK only dismisses the dialog. The
 * caller learns the outcome in onDismiss, which looks up a ChoiceListener and passes it the result
 * code.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

public class AlertDialogFragment extends BaseDialogFragment implements DialogInterface.OnClickListener  {

    public static void showAlertDialog(
            Activity activity,
            Class listener,
            int requestCode,
            String title,
            String message) {
        // With no parent fragment, putTarget gets null and the callback target is resolved from
        // the activity.
        showDialog(activity, listener, requestCode, title, message, /* parentFragment= */ null);
    }

    public static void showAlertDialogForFragment(
            Fragment parentFragment,
            Class listener,
            int requestCode,
            String title,
            String message) {
        showDialog(
                parentFragment.getActivity(),
                listener,
                requestCode,
                title,
                message,
                parentFragment);
    }

    /**
     * The arguments must be attached before show so that onCreateDialog can read "title" and "msg"
     * back. The fragment is added under the tag "AlertDialogFragment" through the activity's
     * fragment manager, so activity must be non-null.
     */
    private static void showDialog(
            Activity activity,
            Class listener,
            int requestCode,
            String title,
            String message,
            Fragment parentFragment) {
        AlertDialogFragment dialogFragment = new AlertDialogFragment();

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("msg", message);
        putTarget(activity, parentFragment, listener, requestCode, args);

        dialogFragment.setArguments(args);
        dialogFragment.show(activity.getFragmentManager(), "AlertDialogFragment");
    }

    /**
     * The title and the OK button are always set. A null message or a null content view is left
     * off the builder.
     */
    protected final Dialog createDialog(
            String title, String message, View contentView, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(getContext())
                        .setTitle(title)
                        .setPositiveButton(android.R.string.ok, listener);

        if (message != null) {
            builder.setMessage(message);
        }

        if (contentView != null) {
            builder.setView(contentView);
        }

        return builder.show();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return createDialog(
                getArguments().getString("title"),
                getArguments().getString("msg"),
                /* contentView= */ null,
                this);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Without an activity the fragment is detached, so the callback lookup is skipped;
        // super.onDismiss still runs in both cases.
        if (getActivity() != null) {
            ChoiceListener listener = (ChoiceListener) getCallback(ChoiceListener.class);
            if (listener != null) {
                listener.onChoiceMade(getResultCode());
            }
        }
        super.onDismiss(dialog);
    }
}
