package com.android.euicc.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

/**
 * Dialog that answers the screen that showed it. The caller (an activity, or a fragment of it) is
 * recorded in the arguments, so the answer still reaches it after the dialog is recreated.
 */
public class BaseDialogFragment extends DialogFragment {
    private static final String ARG_LISTENER_CLASS = "listener_class";
    private static final String ARG_TAG_IN_CALLER = "tag_in_caller";
    private static final String ARG_CALLER_FRAGMENT_CLASS = "caller_fragment_class";
    private static final String ARG_CALLER_FRAGMENT_TAG = "caller_fragment_tag";

    /**
     * Records in args who gets the answer: callerFragment when given, else the activity. The
     * caller must implement listener; tagInCaller is handed back with the answer.
     */
    public static void setListener(AppCompatActivity activity, Fragment callerFragment,
            Class<?> listener, int tagInCaller, Bundle args) {
        Object caller = callerFragment != null ? callerFragment : activity;
        if (caller != null && listener != null && !listener.isInstance(caller)) {
            throw new IllegalArgumentException(
                    caller.getClass().getName() + " does not implement " + listener.getName());
        }
        if (listener != null) {
            args.putString(ARG_LISTENER_CLASS, listener.getName());
        }
        args.putInt(ARG_TAG_IN_CALLER, tagInCaller);
        if (callerFragment != null) {
            args.putString(ARG_CALLER_FRAGMENT_CLASS, callerFragment.getClass().getName());
            args.putString(ARG_CALLER_FRAGMENT_TAG, callerFragment.getTag());
        }
    }

    /** Returns the caller as the given listener type, or null when it is gone or isn't one. */
    protected final Object getListener(Class<?> listener) {
        Bundle args = getArguments();
        FragmentActivity activity = getActivity();
        Object caller = activity;
        if (args != null && args.getString(ARG_CALLER_FRAGMENT_CLASS) != null && activity != null) {
            caller = findFragment(activity.getSupportFragmentManager(),
                    args.getString(ARG_CALLER_FRAGMENT_CLASS),
                    args.getString(ARG_CALLER_FRAGMENT_TAG));
        }
        return listener.isInstance(caller) ? caller : null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return onCreateDialog$ar$ds();
    }

    /** Builds the dialog; subclasses build theirs from the arguments. */
    public Dialog onCreateDialog$ar$ds() {
        return super.onCreateDialog(null);
    }

    /** Returns the tag the caller gave when it showed this dialog. */
    protected final int getTagInCaller() {
        Bundle args = getArguments();
        return args == null ? 0 : args.getInt(ARG_TAG_IN_CALLER);
    }

    private static Fragment findFragment(FragmentManager fm, String className, String tag) {
        List<Fragment> fragments = fm.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment.getClass().getName().equals(className)
                    && (tag == null || tag.equals(fragment.getTag()))) {
                return fragment;
            }
        }
        for (Fragment fragment : fragments) {
            Fragment found = findFragment(fragment.getChildFragmentManager(), className, tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
