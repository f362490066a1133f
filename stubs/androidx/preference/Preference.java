// Stand-in for androidx.preference's Preference: a row of a settings screen whose value lives in SharedPreferences.
package androidx.preference;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class Preference implements Comparable<Preference> {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    public final Context mContext;
    public String mKey;
    public CharSequence mTitle;
    public CharSequence mSummary;
    public Drawable mIcon;
    public Preference$OnPreferenceClickListener mOnClickListener;
    public Preference$OnPreferenceClickListener mOnChangeListener$ar$class_merging;
    public int mLayoutResId;
    public int mWidgetLayoutResId;
    Bundle mExtras;
    Intent mIntent;
    String mFragment;
    Object mDefaultValue;
    boolean mEnabled = true;
    boolean mSelectable = true;
    boolean mVisible = true;
    boolean mPersistent = true;
    int mOrder = Integer.MAX_VALUE;
    PreferenceGroup mParentGroup;
    PreferenceManager mPreferenceManager;

    public Preference(Context context) {
        this(context, null);
    }

    public Preference(Context context, AttributeSet attrs) {
        mContext = context;
        if (attrs != null) {
            mKey = PreferenceInflater.string(context, attrs, "key");
            mTitle = PreferenceInflater.text(context, attrs, "title");
            mSummary = PreferenceInflater.text(context, attrs, "summary");
            mFragment = PreferenceInflater.string(context, attrs, "fragment");
            // These attributes are read only under the android namespace and from no style or
            // theme, unlike the library, which also takes the app: forms and themed values.
            mEnabled = attrs.getAttributeBooleanValue(ANDROID_NS, "enabled", true);
            mSelectable = attrs.getAttributeBooleanValue(ANDROID_NS, "selectable", true);
            mPersistent = attrs.getAttributeBooleanValue(ANDROID_NS, "persistent", true);
            mVisible = attrs.getAttributeBooleanValue(APP_NS, "isPreferenceVisible", true);
            mOrder = attrs.getAttributeIntValue(ANDROID_NS, "order", Integer.MAX_VALUE);
            mLayoutResId = attrs.getAttributeResourceValue(ANDROID_NS, "layout", 0);
            mWidgetLayoutResId = attrs.getAttributeResourceValue(ANDROID_NS, "widgetLayout", 0);
            int icon = attrs.getAttributeResourceValue(ANDROID_NS, "icon", 0);
            if (icon != 0) {
                mIcon = context.getDrawable(icon);
            }
            mDefaultValue = onGetDefaultValue(context, attrs);
        }
    }

    /** Reads android:defaultValue; subclasses read it in their own type. */
    protected Object onGetDefaultValue(Context context, AttributeSet attrs) {
        // The library's base Preference returns null here, so only typed subclasses get a default
        // there.
        return PreferenceInflater.string(context, attrs, "defaultValue");
    }

    public Context getContext() {
        return mContext;
    }

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public boolean hasKey() {
        return !TextUtils.isEmpty(mKey);
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public void setTitle(CharSequence title) {
        if (!TextUtils.equals(title, mTitle)) {
            mTitle = title;
            notifyChanged();
        }
    }

    public void setTitle(int titleResId) {
        setTitle(mContext.getString(titleResId));
    }

    public CharSequence getSummary() {
        return mSummary;
    }

    public void setSummary(CharSequence summary) {
        if (!TextUtils.equals(summary, mSummary)) {
            mSummary = summary;
            notifyChanged();
        }
    }

    public void setSummary(int summaryResId) {
        setSummary(mContext.getString(summaryResId));
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public void setIcon(Drawable icon) {
        if (mIcon != icon) {
            mIcon = icon;
            notifyChanged();
        }
    }

    public void setIcon(int iconResId) {
        setIcon(iconResId == 0 ? null : mContext.getDrawable(iconResId));
    }

    public boolean isEnabled() {
        return mEnabled && (mParentGroup == null || mParentGroup.isEnabled());
    }

    public void setEnabled(boolean enabled) {
        if (mEnabled != enabled) {
            mEnabled = enabled;
            notifyChanged();
        }
    }

    public boolean isSelectable() {
        return mSelectable;
    }

    public void setSelectable(boolean selectable) {
        if (mSelectable != selectable) {
            mSelectable = selectable;
            notifyChanged();
        }
    }

    public final boolean isVisible() {
        return mVisible;
    }

    public final void setVisible(boolean visible) {
        if (mVisible != visible) {
            mVisible = visible;
            notifyHierarchyChanged();
        }
    }

    public int getOrder() {
        return mOrder;
    }

    public void setOrder(int order) {
        if (order != mOrder) {
            mOrder = order;
            notifyHierarchyChanged();
        }
    }

    public void setLayoutResource(int layoutResId) {
        mLayoutResId = layoutResId;
    }

    public void setWidgetLayoutResource(int widgetLayoutResId) {
        mWidgetLayoutResId = widgetLayoutResId;
    }

    public Bundle getExtras() {
        if (mExtras == null) {
            mExtras = new Bundle();
        }
        return mExtras;
    }

    public Bundle peekExtras() {
        return mExtras;
    }

    public Intent getIntent() {
        return mIntent;
    }

    public void setIntent(Intent intent) {
        mIntent = intent;
    }

    public String getFragment() {
        return mFragment;
    }

    public void setFragment(String fragment) {
        mFragment = fragment;
    }

    public void setPersistent(boolean persistent) {
        mPersistent = persistent;
    }

    public boolean isPersistent() {
        return mPersistent;
    }

    public void setDefaultValue(Object defaultValue) {
        mDefaultValue = defaultValue;
    }

    public void setOnPreferenceClickListener(Preference$OnPreferenceClickListener listener) {
        mOnClickListener = listener;
    }

    public Preference$OnPreferenceClickListener getOnPreferenceClickListener() {
        return mOnClickListener;
    }

    public PreferenceGroup getParent() {
        return mParentGroup;
    }

    public PreferenceManager getPreferenceManager() {
        return mPreferenceManager;
    }

    // ---- persistence ----

    public SharedPreferences getSharedPreferences() {
        // With no manager this stub falls back to the default SharedPreferences, where the library
        // returns null.
        return mPreferenceManager != null ? mPreferenceManager.getSharedPreferences()
                : PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    protected boolean shouldPersist() {
        // The library also requires a PreferenceManager here; in this stub a detached preference
        // with a key still reads and writes the default SharedPreferences.
        return mPersistent && hasKey();
    }

    protected boolean persistBoolean(boolean value) {
        if (!shouldPersist()) {
            return false;
        }
        getSharedPreferences().edit().putBoolean(mKey, value).apply();
        return true;
    }

    protected boolean getPersistedBoolean(boolean defaultReturnValue) {
        return shouldPersist() ? getSharedPreferences().getBoolean(mKey, defaultReturnValue) : defaultReturnValue;
    }

    protected boolean persistString(String value) {
        if (!shouldPersist()) {
            return false;
        }
        getSharedPreferences().edit().putString(mKey, value).apply();
        return true;
    }

    protected String getPersistedString(String defaultReturnValue) {
        return shouldPersist() ? getSharedPreferences().getString(mKey, defaultReturnValue) : defaultReturnValue;
    }

    /** Called once the preference joins a screen: restores its stored value or stores its default. */
    protected void onSetInitialValue(Object defaultValue) {
    }

    void onAttachedToHierarchy(PreferenceManager preferenceManager) {
        mPreferenceManager = preferenceManager;
        boolean stored = shouldPersist() && getSharedPreferences().contains(mKey);
        if (stored || mDefaultValue != null) {
            onSetInitialValue(stored ? null : mDefaultValue);
        }
    }

    /** Asks the change listener; a listener answering false keeps the old value. */
    public boolean callChangeListener(Object newValue) {
        // newValue is ignored and the listener gets only this preference through
        // onPreferenceClick, unlike the library, whose change listener receives the new value.
        return mOnChangeListener$ar$class_merging == null
                || mOnChangeListener$ar$class_merging.onPreferenceClick(this);
    }

    // ---- view ----

    protected void onClick() {
    }

    public void performClick() {
        if (!isEnabled() || !isSelectable()) {
            return;
        }
        onClick();
        if (mOnClickListener != null && mOnClickListener.onPreferenceClick(this)) {
            return;
        }
        // This stub never offers the click to the manager's tree click listener, as the library
        // does before the intent, so mFragment is not opened from here.
        if (mIntent != null) {
            mContext.startActivity(mIntent);
        }
    }

    /** Creates the row's view: the layout resource when one is set, else an icon, title and summary row. */
    View onCreateView(ViewGroup parent) {
        if (mLayoutResId != 0) {
            View view = android.view.LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
            if (mWidgetLayoutResId != 0) {
                ViewGroup frame = view.findViewById(android.R.id.widget_frame);
                if (frame != null) {
                    android.view.LayoutInflater.from(mContext).inflate(mWidgetLayoutResId, frame);
                }
            }
            return view;
        }
        return PreferenceInflater.defaultRow(mContext, mWidgetLayoutResId);
    }

    public void onBindViewHolder(PreferenceViewHolder holder) {
        View itemView = holder.itemView;
        itemView.setOnClickListener(v -> performClick());
        itemView.setClickable(isSelectable());
        itemView.setFocusable(isSelectable());
        TextView titleView = (TextView) holder.findViewById(android.R.id.title);
        if (titleView != null) {
            titleView.setText(mTitle);
            titleView.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
        }
        TextView summaryView = (TextView) holder.findViewById(android.R.id.summary);
        if (summaryView != null) {
            summaryView.setText(mSummary);
            summaryView.setVisibility(TextUtils.isEmpty(mSummary) ? View.GONE : View.VISIBLE);
        }
        ImageView iconView = (ImageView) holder.findViewById(android.R.id.icon);
        if (iconView != null) {
            iconView.setImageDrawable(mIcon);
            iconView.setVisibility(mIcon != null ? View.VISIBLE : View.GONE);
        }
        setEnabledStateOnViews(itemView, isEnabled());
    }

    private static void setEnabledStateOnViews(View v, boolean enabled) {
        v.setEnabled(enabled);
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = vg.getChildCount() - 1; i >= 0; i--) {
                setEnabledStateOnViews(vg.getChildAt(i), enabled);
            }
        }
    }

    protected void notifyChanged() {
        if (mPreferenceManager != null) {
            mPreferenceManager.onPreferenceChange(this);
        }
    }

    protected void notifyHierarchyChanged() {
        if (mPreferenceManager != null) {
            mPreferenceManager.onPreferenceHierarchyChange();
        }
    }

    @Override
    public int compareTo(Preference other) {
        if (mOrder != other.mOrder) {
            // Integer.compare here, where the library subtracts the orders: for MAX_VALUE against
            // -1 the library's MAX_VALUE + 1 wraps to a negative value and sorts MAX_VALUE first,
            // while this stub sorts -1 first.
            return Integer.compare(mOrder, other.mOrder);
        }
        if (mTitle == other.mTitle) {
            return 0;
        }
        if (mTitle == null) {
            return 1;
        }
        if (other.mTitle == null) {
            return -1;
        }
        return mTitle.toString().compareToIgnoreCase(other.mTitle.toString());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(mTitle)) {
            sb.append(mTitle).append(' ');
        }
        if (!TextUtils.isEmpty(mSummary)) {
            sb.append(mSummary).append(' ');
        }
        if (sb.length() > 0) {
            sb.setLength(sb.length() - 1);
        }
        return sb.toString();
    }
}
