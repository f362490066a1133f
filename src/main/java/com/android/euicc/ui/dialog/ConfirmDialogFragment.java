/*
 * Shows a two-button confirmation dialog and reports the user's choice to a
 * ConfirmDialogFragment$OnConfirmListener. The show variants differ only in which Bundle arguments
 * they write: button resource ids or label strings, an optional carrier list, the touch-outside
 * rule and a provisioning flag. Each hands the caller and tag to setListener and adds the fragment
 * under the tag ConfirmDialogFragment. onCreateDialog$ar$ds reads the arguments back, builds a
 * ConfirmDialogInfo and picks a Material or platform builder, while clicks, cancels and the
 * provisioning back key end in informCaller.
 */
package com.android.euicc.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.debug.CarrierListActivity$1;
import com.google.android.euicc.R;

import java.util.ArrayList;

/** Alert dialog with OK and Cancel buttons. */
public final class ConfirmDialogFragment extends BaseDialogFragment implements DialogInterface.OnClickListener {
    /**
     * Public entry with no caller fragment; it forwards to the private overload that writes the
     * button resource ids.
     */
    public static void show(AppCompatActivity activity, Class<?> listener, int tagInCaller,
            String title, CharSequence msg, int acceptButton, int cancelButton,
            boolean touchOutsideCancel) {
        show(activity, listener, tagInCaller, title, msg, acceptButton, cancelButton,
                touchOutsideCancel, null /* callerFragment */);
    }

    /**
     * Uses the platform OK and Cancel labels and lets an outside tap cancel, which reports a
     * negative answer through onCancel.
     */
    public static void show$ar$ds$f0b34711_0(AppCompatActivity activity, Class<?> listener,
            int tagInCaller, String title, String msg) {
        show(activity, listener, tagInCaller, title, msg, android.R.string.ok,
                android.R.string.cancel, true /* touchOutsideCancel */);
    }

    public static void show$ar$ds(Fragment fragment, Class<?> listener,
            int tagInCaller, String title, String msg, int acceptButton,
            boolean touchOutsideCancel) {
        show((AppCompatActivity) fragment.getActivity(), listener, tagInCaller, title, msg,
                acceptButton, android.R.string.cancel, touchOutsideCancel, fragment);
    }

    /**
     * Button labels are passed as strings instead of resource ids; pos_button and neg_button are
     * never written, so getInt returns 0 for them and the strings are what reach
     * ConfirmDialogInfo.
     */
    public static void show$ar$ds$23e5287a_0(AppCompatActivity activity, Class<?> listener,
            int tagInCaller, String title, String msg, String acceptButtonString,
            String rejectButtonString) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();

        final Bundle args = new Bundle();
        args.putString("title", title);
        args.putCharSequence("msg", msg);
        args.putString("pos_button_string", acceptButtonString);
        args.putString("neg_button_string", rejectButtonString);
        args.putBoolean("canceled_on_touch_outside", true);
        setListener(activity, null /* callerFragment */, listener, tagInCaller, args);

        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), "ConfirmDialogFragment");
    }

    // Shows the given list of carriers inside the dialog.
    public static void show$ar$ds$1dc2fbd5_0(AppCompatActivity activity, Class<?> listener, int tagInCaller,
            String title, String msg, ArrayList list, Fragment callerFragment) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();

        final Bundle args = new Bundle();
        args.putString("title", title);
        args.putCharSequence("msg", msg);
        // Both labels are null and no button ids are written, so onCreateDialog$ar$ds passes null
        // strings and ids of 0 to ConfirmDialogInfo.
        args.putString("pos_button_string", null);
        args.putString("neg_button_string", null);
        args.putBoolean("canceled_on_touch_outside", true);
        // A non-empty list switches onCreateDialog$ar$ds to the custom carrier-list layout; an
        // empty or null list gives the plain dialog.
        args.putStringArrayList("list", list);
        setListener(activity, callerFragment, listener, tagInCaller, args);

        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), "ConfirmDialogFragment");
    }

    public static void show$ar$ds$35c2d92f_0(Fragment fragment, Class<?> listener,
            int tagInCaller, String title, String msg, ArrayList list) {
        show$ar$ds$1dc2fbd5_0((AppCompatActivity) fragment.getActivity(), listener, tagInCaller, title, msg,
                list, fragment);
    }

    /**
     * Show a confirmation dialog for the provisioning flow, with continue and set up offline
     * buttons.
     *
     * @param activity         The {@link AppCompatActivity} to launch the dialog with
     * @param listener         The class listening to the user's choice for continuing with
     *                         provisioning or not
     * @param title            The title of the dialog
     * @param msg              The confirmation message
     */
    public static void show$ar$ds$61510bda_0(AppCompatActivity activity, Class<?> listener,
            String title, CharSequence msg) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();

        final Bundle args = new Bundle();
        args.putString("title", title);
        args.putCharSequence("msg", msg);
        args.putInt("pos_button", R.string.continue_button);
        args.putInt("neg_button", R.string.setup_offline_button);
        // Outside taps do not cancel here, and for_prov_profile makes onCreateDialog$ar$ds attach
        // ConfirmDialogFragment$2, so back reports false with identifier 1 instead of canceling;
        // the tag is fixed at 1.
        args.putBoolean("canceled_on_touch_outside", false);
        args.putBoolean("for_prov_profile", true);
        setListener(activity /* activity */,
                null  /* callerFragment */,
                listener /* listener */,
                1 /*tagInCaller*/, args /* output */);

        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), "ConfirmDialogFragment");
    }

    /**
     * Looks up the listener recorded by setListener; if none is found the event is dropped. In the
     * shown code clicks and cancels pass identifier -1 and ConfirmDialogFragment$2 passes 1.
     */
    public final void informCaller(boolean clickedOk, int identifier) {
        ConfirmDialogFragment$OnConfirmListener listener;
        final int tag;
        if ((listener = (ConfirmDialogFragment$OnConfirmListener) getListener(
                ConfirmDialogFragment$OnConfirmListener.class)) == null) {
            return;
        }
        tag = getTagInCaller();
        listener.onConfirm(tag, clickedOk, identifier);
    }

    private static void show(AppCompatActivity activity, Class<?> listener, int tagInCaller,
            String title, CharSequence msg, int acceptButton, int cancelButton,
            boolean touchOutsideCancel, Fragment callerFragment) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();

        final Bundle args = new Bundle();
        args.putString("title", title);
        args.putCharSequence("msg", msg);
        args.putInt("pos_button", acceptButton);
        args.putInt("neg_button", cancelButton);
        args.putBoolean("canceled_on_touch_outside", touchOutsideCancel);
        setListener(activity, callerFragment, listener, tagInCaller, args /* output */);

        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), "ConfirmDialogFragment");
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        informCaller(false /* clickedOk */, -1 /* identifier */);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // BUTTON_POSITIVE reports true; the negative button and any other which value report
        // false.
        informCaller(which == DialogInterface.BUTTON_POSITIVE /* clickedOk */,  -1 /* identifier */);
    }

    @Override
    public final Dialog onCreateDialog$ar$ds() {
        GenericDocumentToPlatformConverter$ApiHelperForB.applyThemeHelper(getContext());

        String title = mArguments.getString("title");
        final CharSequence msgText = mArguments.getCharSequence("msg");
        // The message may be stored as a CharSequence; toString flattens it to a plain String,
        // dropping any styling spans, and null stays null.
        String msg = msgText == null ? null : msgText.toString();

        final String acceptButtonString = mArguments.getString(
                "pos_button_string");
        final String rejectButtonString = mArguments.getString(
                "neg_button_string");
        final ArrayList list = mArguments.getStringArrayList(
                "list");

        // 0 means no resource id; both stay 0 unless the check below finds usable ids.
        int acceptButton = 0;
        int rejectButton = 0;

        EuiccLog.get().i("Showing dialog with title = %s", title);
        View customView = null;
        TextView textView = null;
        // Carrier-list mode: the message goes into the custom view's msg field, the title into a
        // separately inflated title layout, and the list into carrier_list.
        if (list != null && !list.isEmpty()) {
            EuiccLog.get().i("list =" + list.toString());
            customView =
                    LayoutInflater.from(getContext()).inflate(R.layout
                            .sim_confirm_dialog_multiple_enabled_profiles_supported, null);
            if (!TextUtils.isEmpty(title)) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                View layout = inflater.inflate(R.layout
                        .sim_confirm_dialog_title_multiple_enabled_profiles_supported, null);
                // textView is handed to ConfirmDialogInfo as a custom title; it stays null when
                // the title is empty.
                textView = layout.findViewById(R.id.title);
                textView.setText(title);
            }
            TextView textView2 = customView.findViewById(R.id.msg);
            // The msg view may be missing from the layout, so it is null-checked before use;
            // carrier_list gets the same check below.
            if (!TextUtils.isEmpty(msg) && textView2 != null) {
                textView2.setText(msg);
            }

            ArrayAdapter adapter =
                    new ArrayAdapter<>(
                            getContext(),
                            R.layout.sim_confirm_dialog_item_multiple_enabled_profiles_supported,
                            list);
            ListView listView = customView.findViewById(R.id.carrier_list);
            if (listView != null) {
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new CarrierListActivity$1(this, list, 2));
            }
            // Title and message are shown by the custom views instead.
            title = null;
            msg = null;
        }
        // Resource ids are used only when neither label string is set and both ids are non-zero.
        // Example: show$ar$ds$f0b34711_0 stores the platform OK and Cancel ids and no strings, so
        // both ids are taken; if either id were 0, both would stay 0.
        if (TextUtils.isEmpty(acceptButtonString) && TextUtils.isEmpty(rejectButtonString)) {
            if (mArguments.getInt("pos_button") != 0
                    && mArguments.getInt("neg_button") != 0) {  // Default button
                acceptButton = mArguments.getInt("pos_button");
                rejectButton = mArguments.getInt("neg_button");
            }
        }

        final Dialog dialog;
        ConfirmDialogInfo confirmDialogInfo =
                new ConfirmDialogInfo(
                        title,
                        msg,
                        customView,
                        textView,
                        acceptButtonString,
                        acceptButton,
                        rejectButtonString,
                        rejectButton,
                        0);

        // Both factories receive the same ConfirmDialogInfo and this fragment as click listener,
        // so their buttons end in onClick above.
        if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(getContext())) {
            dialog =
                    AppSearchEnvironmentFactory.createConfirmDialog((AppCompatActivity) getActivity(), confirmDialogInfo, this);
        } else {
            dialog =
                    GlobalSearchSessionImpl$ApiHelperForT.createConfirmDialog((AppCompatActivity) getActivity(), confirmDialogInfo, this);
        }
        mArguments.getString("msg");

        // The default of true applies only when the key is absent; every show variant in this
        // class writes it explicitly.
        boolean cancelableOnTouchOutside =
                mArguments.getBoolean("canceled_on_touch_outside", true);
        dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        // Only the provisioning variant sets this flag.
        if (mArguments.getBoolean("for_prov_profile", false)) {
            dialog.setOnKeyListener(new ConfirmDialogFragment$2(this));
        }

        return dialog;
    }

    /**
     * Closes the dialog found under the shared tag, whichever show variant added it; does nothing
     * when none is found.
     */
    public static void dismiss(FragmentManager fragmentManager) {
        DialogFragment fragment =
                (DialogFragment)
                        fragmentManager.findFragmentByTag("ConfirmDialogFragment");
        if (fragment != null) {
            fragment.dismiss();
        }
    }
}
