// Stand-in for androidx.preference's ListPreferenceDialogFragment (framework fragments): remembers the list entry picked.
package androidx.preference;

public class ListPreferenceDialogFragment extends PreferenceDialogFragment {
    public int mClickedDialogEntryIndex = -1;

    @Override
    public void onDialogClosed(boolean positiveResult) {
        if (!positiveResult) {
            mClickedDialogEntryIndex = -1;
        }
    }
}
