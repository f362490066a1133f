// Stand-in for androidx.preference's PreferenceManager: the screen's SharedPreferences and its link to the showing fragment.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {
    public final Context mContext;
    PreferenceFragmentCompat mFragment;
    PreferenceScreen mPreferenceScreen;
    private SharedPreferences mSharedPreferences;

    PreferenceManager(Context context) {
        mContext = context;
    }

    public static String getDefaultSharedPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return context.getSharedPreferences(getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);
    }

    public SharedPreferences getSharedPreferences() {
        if (mSharedPreferences == null) {
            mSharedPreferences = getDefaultSharedPreferences(mContext);
        }
        return mSharedPreferences;
    }

    public Context getContext() {
        return mContext;
    }

    public PreferenceScreen getPreferenceScreen() {
        return mPreferenceScreen;
    }

    public PreferenceScreen inflateFromResource(Context context, int resId, PreferenceScreen rootPreferences) {
        PreferenceScreen screen = (PreferenceScreen) new PreferenceInflater(context).inflate(resId, rootPreferences);
        PreferenceGroup.attachTree(screen, this);
        return screen;
    }

    boolean setPreferences(PreferenceScreen screen) {
        if (screen == mPreferenceScreen) {
            return false;
        }
        mPreferenceScreen = screen;
        if (screen != null) {
            PreferenceGroup.attachTree(screen, this);
        }
        return true;
    }

    void onPreferenceChange(Preference preference) {
        if (mFragment != null) {
            mFragment.onPreferenceChange(preference);
        }
    }

    void onPreferenceHierarchyChange() {
        if (mFragment != null) {
            mFragment.onPreferenceHierarchyChange();
        }
    }
}
