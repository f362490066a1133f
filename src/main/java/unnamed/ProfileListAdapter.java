/*
 * Adapts a list of profile items into rows for a transfer selection screen. Each call inflates a
 * fresh row and fills the profile, provider and device texts and a radio button from the item's
 * profile metadata and device info. Rows for non-primary profiles get an extra device label and
 * are drawn disabled.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;

public final class ProfileListAdapter extends ArrayAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    private final int layoutResId;

    public ProfileListAdapter(Context context, List mProfileList) {
        super(context, R.layout.transfer_esim_profile_item, mProfileList);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutResId = R.layout.transfer_esim_profile_item;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int position, View view, ViewGroup parent) {
        ProfileItem item;
        // The recycled view argument is ignored; every call inflates a new row, so no state
        // carries over from an earlier item.
        View newView = this.inflater.inflate(this.layoutResId, parent, false);
        TextView mProviderName = null;
        TextView mDeviceName = null;
        TextView mProfileName = null;
        RadioButton mSelectedIcon = null;
        // A widget of the wrong type raises ClassCastException, which is rethrown as
        // IllegalStateException. A missing view throws a RuntimeException that this catch does not
        // intercept.
        try {
            mProfileName = (TextView) newView.findViewById(2131362263);
            mProviderName = (TextView) newView.findViewById(2131362262);
            mDeviceName = (TextView) newView.findViewById(2131362258);
            mSelectedIcon = (RadioButton) newView.findViewById(2131362264);
            if (mProfileName == null || mProviderName == null || mDeviceName == null || mSelectedIcon == null) {
                throw new RuntimeException("Failed to find view with ID  in item layout");
            }
        } catch (ClassCastException e) {
            Log.e("ArrayAdapter", "You must supply a resource ID for a TextView");
            throw new IllegalStateException("ArrayAdapter requires the resource IDs to text or radiobutton", e);
        }
        Object rawItem = getItem(position);
        item = (ProfileItem) rawItem;
        // A null item, or one without device info or metadata, is only logged, and the row comes
        // back unfilled.
        if (item == null) {
            Logger.getInstance().debug("Item not found");
        } else {
            ProfileInfo profileInfo = item.profile;
            DeviceInfo transferData2 = profileInfo.deviceInfo;
            ProfileMetadata profileMetadate2 = profileInfo.metadata;
            if (transferData2 != null && profileMetadate2 != null) {
                boolean selected = item.selected;
                mSelectedIcon.setChecked(selected);
                String currentState = profileMetadate2.profileName;
                mProfileName.setText(currentState);
                String currentState2 = profileMetadate2.providerName;
                // The provider and device rows are shown and enabled only for non-empty text;
                // otherwise they keep the visibility from the layout. 0 is View.VISIBLE.
                if (!TextUtils.isEmpty(currentState2)) {
                    mProviderName.setVisibility(0);
                    mProviderName.setEnabled(true);
                    mProviderName.setText(currentState2);
                }
                Resources resources = this.context.getResources();
                String state = transferData2.deviceName;
                if (!TextUtils.isEmpty(state)) {
                    mDeviceName.setVisibility(0);
                    mDeviceName.setEnabled(true);
                    // Primary items pass an empty suffix. Others insert the
                    // additional_device_carrier string after the device name in the
                    // android_device_carrier format.
                    String string = "";
                    if (!item.isPrimary()) {
                        string = resources.getString(R.string.additional_device_carrier);
                    }
                    String androidVersion = resources.getString(R.string.android_device_carrier, state, string);
                    mDeviceName.setText(androidVersion);
                }
                // Non-primary rows are greyed out, radio button included, after all text has been
                // set.
                if (!item.isPrimary()) {
                    mProfileName.setEnabled(false);
                    mProviderName.setEnabled(false);
                    mDeviceName.setEnabled(false);
                    mSelectedIcon.setEnabled(false);
                }
            } else {
                Logger.getInstance().debug("Device or Profile data not found");
            }
        }
        return newView;
    }
}
