/*
 * Shows one confirmation dialog, either a message with two buttons or a list of choices, and
 * reports the user's answer to a listener. Each static show method puts the title, message, button
 * labels or resource ids, the outside-touch flag and an optional list into the fragment's
 * arguments. It hands the listener class and request code to attachTarget and shows the dialog
 * under the single tag "ConfirmDialogFragment", which is the tag dismissConfirmDialog looks up.
 * onCreateDialog reads those arguments back. onClick and onCancel both go through notifyListener,
 * which passes the request code, whether the answer was positive, and an item position to the
 * OptionListener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public final class ConfirmDialogFragment extends BaseDialogFragment implements DialogInterface.OnClickListener {
    /**
     * The fragment argument is null when the caller is an Activity. i is the request code the
     * listener later receives. i2 and i3 are string resource ids for the positive and negative
     * buttons.
     */
    private static void showConfirmDialogInternal(Activity activity, Class cls, int i, String str, CharSequence charSequence, int i2, int i3, boolean z, Fragment fragment) {
        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", str);
        bundle.putCharSequence("msg", charSequence);
        bundle.putInt("pos_button", i2);
        bundle.putInt("neg_button", i3);
        bundle.putBoolean("canceled_on_touch_outside", z);
        attachTarget(activity, fragment, cls, i, bundle);
        confirmDialogFragment.setArguments(bundle);
        // The dialog is shown through the Activity's fragment manager even when a Fragment asked
        // for it.
        confirmDialogFragment.show(activity.getFragmentManager(), "ConfirmDialogFragment");
    }

    public static void dismissConfirmDialog(FragmentManager fragmentManager) {
        // Every show method uses this tag, so this finds whichever confirmation dialog is up; it
        // does nothing when none is found.
        DialogFragment dialogFragment = (DialogFragment) fragmentManager.findFragmentByTag("ConfirmDialogFragment");
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    public static void showConfirmDialog(Activity activity, Class cls, int i, String str, CharSequence charSequence, int i2, int i3, boolean z) {
        showConfirmDialogInternal(activity, cls, i, str, charSequence, i2, i3, z, null);
    }

    public static void showConfirmDialogFromFragment(Fragment fragment, Class cls, int i, String str, String str2, int i2, boolean z) {
        // The caller chooses only the positive label; the negative button always uses the platform
        // Cancel string.
        showConfirmDialogInternal(fragment.getActivity(), cls, i, str, str2, i2, android.R.string.cancel, z, fragment);
    }

    /**
     * No button resource ids are stored, so getInt yields 0 in onCreateDialog and the dialog has
     * no buttons. The answer comes from tapping a row, or the dialog is cancelled by touching
     * outside it.
     */
    public static void showConfirmListDialog(Activity activity, Class cls, int i, String str, String str2, ArrayList<String> arrayList, Fragment fragment) {
        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", str);
        bundle.putCharSequence("msg", str2);
        bundle.putString("pos_button_string", null);
        bundle.putString("neg_button_string", null);
        bundle.putBoolean("canceled_on_touch_outside", true);
        bundle.putStringArrayList("list", arrayList);
        attachTarget(activity, fragment, cls, i, bundle);
        confirmDialogFragment.setArguments(bundle);
        confirmDialogFragment.show(activity.getFragmentManager(), "ConfirmDialogFragment");
    }

    /**
     * Explicit labels are stored instead of resource ids. If either label is non-empty, both
     * labels are passed to the builder.
     */
    public static void showConfirmDialogWithButtons(Activity activity, Class cls, int i, String str, String str2, String str3, String str4) {
        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", str);
        bundle.putCharSequence("msg", str2);
        bundle.putString("pos_button_string", str3);
        bundle.putString("neg_button_string", str4);
        bundle.putBoolean("canceled_on_touch_outside", true);
        attachTarget(activity, null, cls, i, bundle);
        confirmDialogFragment.setArguments(bundle);
        confirmDialogFragment.show(activity.getFragmentManager(), "ConfirmDialogFragment");
    }

    public static void showConfirmListDialogFromFragment(Fragment fragment, Class cls, int i, String str, String str2, ArrayList<String> arrayList) {
        showConfirmListDialog(fragment.getActivity(), cls, i, str, str2, arrayList, fragment);
    }

    public static void showOkCancelDialog(Activity activity, Class cls, int i, String str, String str2) {
        // Uses the platform OK and Cancel labels and lets an outside touch cancel the dialog.
        showConfirmDialog(activity, cls, i, str, str2, android.R.string.ok, android.R.string.cancel, true);
    }

    /**
     * z is true only for a positive answer, and i is a list position or -1. Nothing happens when
     * getListener finds no OptionListener.
     */
    public final void notifyListener(boolean z, int i) {
        OptionListener optionListener = (OptionListener) getListener(OptionListener.class);
        if (optionListener != null) {
            optionListener.onOptionSelected(getRequestCode(), z, i);
        }
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The back key or an outside touch counts as a refusal with no item chosen.
        notifyListener(false, -1);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // BUTTON_POSITIVE is -1 and BUTTON_NEGATIVE is -2, so the positive button reports true and
        // the negative one false. Button presses never carry an item position.
        notifyListener(i == -1, -1);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        String string = getArguments().getString("title");
        CharSequence string2 = getArguments().getCharSequence("msg");
        String string3 = getArguments().getString("pos_button_string");
        String string4 = getArguments().getString("neg_button_string");
        ArrayList stringArrayList = getArguments().getStringArrayList("list");
        Logger.getInstance().info("Showing dialog with title = %s", string);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Explicit button strings take precedence over the button resource ids.
        if (TextUtils.isEmpty(string3) && TextUtils.isEmpty(string4)) {
            // Buttons from resource ids are added only when both ids are non-zero. A call that
            // sets just one id gets no buttons at all.
            if (getArguments().getInt("pos_button") != 0 && getArguments().getInt("neg_button") != 0) {
                builder.setPositiveButton(getArguments().getInt("pos_button"), this).setNegativeButton(getArguments().getInt("neg_button"), this);
            }
        } else {
            builder.setPositiveButton(string3, this).setNegativeButton(string4, this);
        }
        // A null or empty list falls back to the standard title and message. A non-empty list
        // replaces the body with an inflated layout.
        if (stringArrayList == null || stringArrayList.isEmpty()) {
            if (!TextUtils.isEmpty(string)) {
                builder.setTitle(string);
            }
            if (!TextUtils.isEmpty(string2)) {
                builder.setMessage(string2);
            }
        } else {
            Logger.getInstance().info("list =" + stringArrayList.toString(), new Object[0]);
            // In list mode the title goes into a separately inflated title view. The message text
            // view and the list view are each used only if they are found in the layout.
            View inflate = LayoutInflater.from(getContext()).inflate(2131558557, null);
            if (!TextUtils.isEmpty(string)) {
                View inflate2 = LayoutInflater.from(getContext()).inflate(2131558558, null);
                TextView titleView = (TextView) inflate2.findViewById(2131362339);
                titleView.setText(string);
                builder.setCustomTitle(titleView);
            }
            TextView textView = (TextView) inflate.findViewById(2131362085);
            if (!TextUtils.isEmpty(string2) && textView != null) {
                textView.setText(string2);
            }
            ArrayAdapter arrayAdapter = new ArrayAdapter(getContext(), 2131558556, stringArrayList);
            ListView listView = (ListView) inflate.findViewById(2131361891);
            if (listView != null) {
                listView.setAdapter(arrayAdapter);
                // Row taps go to an ItemClickListener built with this fragment and the same list
                // the adapter shows.
                listView.setOnItemClickListener(new ItemClickListener(this, stringArrayList, 0));
            }
            builder.setView(inflate);
        }
        AlertDialog create = builder.create();
        getArguments().getString("msg");
        // The flag defaults to true when it is absent from the arguments.
        create.setCanceledOnTouchOutside(getArguments().getBoolean("canceled_on_touch_outside", true));
        return create;
    }
}
