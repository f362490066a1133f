// Stand-in for androidx.preference's TwoStatePreference: an on/off preference stored as a boolean.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public abstract class TwoStatePreference extends Preference {
    boolean mChecked;
    private boolean mCheckedSet;

    public TwoStatePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Object onGetDefaultValue(Context context, AttributeSet attrs) {
        String value = PreferenceInflater.string(context, attrs, "defaultValue");
        return value == null ? null : Boolean.valueOf(value);
    }

    @Override
    protected void onClick() {
        boolean newValue = !isChecked();
        if (callChangeListener(newValue)) {
            setChecked(newValue);
        }
    }

    public void setChecked(boolean checked) {
        boolean changed = mChecked != checked;
        if (changed || !mCheckedSet) {
            mChecked = checked;
            mCheckedSet = true;
            persistBoolean(checked);
            if (changed) {
                notifyChanged();
            }
        }
    }

    public boolean isChecked() {
        return mChecked;
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        boolean fallback = defaultValue instanceof Boolean ? (Boolean) defaultValue : false;
        setChecked(getPersistedBoolean(fallback));
    }
}
