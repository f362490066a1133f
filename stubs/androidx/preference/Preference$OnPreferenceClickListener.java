// Stand-in for androidx.preference's Preference.OnPreferenceClickListener (flat name as its callers write it).
package androidx.preference;

public interface Preference$OnPreferenceClickListener {
    boolean onPreferenceClick(Preference preference);
}
