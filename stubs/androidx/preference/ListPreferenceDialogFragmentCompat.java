// Stand-in for androidx.preference's ListPreferenceDialogFragmentCompat: remembers the list entry picked.
package androidx.preference;

public class ListPreferenceDialogFragmentCompat extends PreferenceDialogFragmentCompat {
    public int mClickedDialogEntryIndex = -1;

    @Override
    public void onDialogClosed(boolean positiveResult) {
        if (!positiveResult) {
            mClickedDialogEntryIndex = -1;
        }
    }
}
