// Stand-in for androidx.preference's PreferenceGroup: a preference holding child preferences in order.
package androidx.preference;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public abstract class PreferenceGroup extends Preference {
    final List<Preference> mPreferences = new ArrayList<>();
    private int mCurrentOrder;

    public PreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPreferenceCount() {
        return mPreferences.size();
    }

    public Preference getPreference(int index) {
        return mPreferences.get(index);
    }

    public boolean addPreference(Preference preference) {
        if (mPreferences.contains(preference)) {
            return true;
        }
        if (preference.mParentGroup != null) {
            preference.mParentGroup.removePreference(preference);
        }
        if (preference.getOrder() == Integer.MAX_VALUE) {
            preference.mOrder = mCurrentOrder++;
        }
        int index = 0;
        while (index < mPreferences.size() && mPreferences.get(index).compareTo(preference) <= 0) {
            index++;
        }
        mPreferences.add(index, preference);
        preference.mParentGroup = this;
        if (mPreferenceManager != null) {
            attachTree(preference, mPreferenceManager);
        }
        notifyHierarchyChanged();
        return true;
    }

    public final void addPreference$ar$ds(Preference preference) {
        addPreference(preference);
    }

    public boolean removePreference(Preference preference) {
        boolean removed = mPreferences.remove(preference);
        if (removed) {
            preference.mParentGroup = null;
            preference.mPreferenceManager = null;
            notifyHierarchyChanged();
        }
        return removed;
    }

    public final void removePreference$ar$ds(Preference preference) {
        removePreference(preference);
    }

    public void removeAll() {
        for (Preference p : mPreferences) {
            p.mParentGroup = null;
            p.mPreferenceManager = null;
        }
        mPreferences.clear();
        notifyHierarchyChanged();
    }

    @SuppressWarnings("unchecked")
    public <T extends Preference> T findPreference(CharSequence key) {
        if (key == null) {
            throw new IllegalArgumentException("Key cannot be null");
        }
        if (TextUtils.equals(mKey, key)) {
            return (T) this;
        }
        for (Preference p : mPreferences) {
            if (TextUtils.equals(p.mKey, key)) {
                return (T) p;
            }
            if (p instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) p).findPreference(key);
                if (found != null) {
                    return (T) found;
                }
            }
        }
        return null;
    }

    static void attachTree(Preference preference, PreferenceManager manager) {
        preference.onAttachedToHierarchy(manager);
        if (preference instanceof PreferenceGroup) {
            for (Preference child : ((PreferenceGroup) preference).mPreferences) {
                attachTree(child, manager);
            }
        }
    }
}
