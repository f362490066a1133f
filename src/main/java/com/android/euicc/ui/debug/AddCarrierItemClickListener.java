/*
 * Handles item clicks for several list widgets; the int kind set at construction decides how the
 * Object host is cast and what is updated. Kinds 0, 2 and 3 turn the clicked display string back
 * into an int code through the inverse of a CarrierInfo bimap and store it on an
 * AddCarrierActivity. Kind 1 forwards a spinner dropdown click, and kind 4 moves the checked
 * profile in a SelectProfileTransferActivity. Any other kind completes a pick from a
 * MaterialAutoCompleteTextView popup, and a host that does not match its kind throws
 * ClassCastException on the first click.
 */
package com.android.euicc.ui.debug;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatSpinner$DropdownPopup;
import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.view.ViewCompat$Api31Impl;

import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.ui.transfer.SelectProfileTransferActivity;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.common.collect.RegularImmutableBiMap;

public final class AddCarrierItemClickListener implements AdapterView.OnItemClickListener {

    private final int kind;
    private final Object host;

    /**
     * Kinds 1 and 4 and the default branch have no named constant here, so callers pass the raw
     * int.
     */
    static final int TRANSFER_TYPE_ITEM_CLICK_LISTENER = 0;
    static final int HTTP_REQUEST_TYPE_ITEM_CLICK_LISTENER = 2;
    static final int PSIM_CONVERSION_ITEM_CLICK_LISTENER = 3;

    public AddCarrierItemClickListener(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case TRANSFER_TYPE_ITEM_CLICK_LISTENER:
                // -1 is the fallback when the clicked string is not a value of
                // TRANSFER_TYPE_TO_STRING_MAP, so an unknown entry stores -1 in transferType
                // instead of throwing.
                Integer selectedTransferType = Integer.valueOf(-1);
                // Adapter items must be Strings, or this cast throws.
                String transferType = (String) parent.getItemAtPosition(position);
                Object orDefault = ((RegularImmutableBiMap) CarrierInfo.TRANSFER_TYPE_TO_STRING_MAP)
                        .inverse.getOrDefault(transferType, selectedTransferType);
                ((AddCarrierActivity) host).transferType = ((Integer) orDefault).intValue();
                break;
            case 1:
                // Dropdown of an AppCompatSpinner: select the item and forward the click
                AppCompatSpinner$DropdownPopup dropdownPopup = (AppCompatSpinner$DropdownPopup) host;
                AppCompatSpinner spinner = dropdownPopup.this$0;
                // The selection is set first; the click is forwarded, with the adapter's id for
                // that position, only if the spinner has a click listener, and the popup is
                // dismissed in every case.
                spinner.setSelection(position);
                if (spinner.getOnItemClickListener() != null) {
                    spinner.performItemClick(view, position,
                            dropdownPopup.mAdapter.getItemId(position));
                }
                ((ListPopupWindow) host).dismiss();
                break;
            case PSIM_CONVERSION_ITEM_CLICK_LISTENER:
                Integer selectedPsimConversionType = Integer.valueOf(-1);
                String psimConversionType = (String) parent.getItemAtPosition(position);
                // Same string-to-code lookup as kind 0, against the pSIM conversion map, with -1
                // for an unmatched string.
                Object orDefault2 = ((RegularImmutableBiMap) CarrierInfo.PSIM_CONVERSION_TYPE_TO_STRING_MAP)
                        .inverse.getOrDefault(psimConversionType, selectedPsimConversionType);
                ((AddCarrierActivity) host).pSimConversionType = ((Integer) orDefault2).intValue();
                break;
            case 4:
                // A negative position or a null or empty profile list is ignored, and the
                // selection is left as it was.
                if (position >= 0) {
                    SelectProfileTransferActivity activity = (SelectProfileTransferActivity) host;
                    if (activity.mProfileList != null && !activity.mProfileList.isEmpty()) {
                        TransferProfileInfo info = (TransferProfileInfo) activity.mProfileList.get(position);
                        // On an eSIM-only device only transferable profiles can be picked;
                        // elsewhere a non-transferable profile is still accepted when its profile
                        // type is 1. A rejected click returns before anything changes.
                        if (ViewCompat$Api31Impl.isEsimOnlyDevice(activity.getApplicationContext())) {
                            if (!info.mTransferable) {
                                return;
                            }
                        } else if (!info.mTransferable && info.getProfileType() != 1) {
                            return;
                        }
                        // Clicking the row that is already selected does nothing. Otherwise the
                        // old row is unchecked through mSelectedPos, which must index a valid
                        // entry, the new row is checked, and the adapter is refreshed so both rows
                        // redraw.
                        if (activity.mSelectedPos != position) {
                            ((TransferProfileInfo) activity.mProfileList.get(activity.mSelectedPos)).mChecked = false;
                            ((TransferProfileInfo) activity.mProfileList.get(position)).mChecked = true;
                            activity.mSelectedPos = position;
                            activity.mSelectedTransferProfileItem = info;
                            activity.mAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            case HTTP_REQUEST_TYPE_ITEM_CLICK_LISTENER:
                Integer selectedRequestType = Integer.valueOf(-1);
                String requestType = (String) parent.getItemAtPosition(position);
                // Same lookup against the HTTP request type map; for example, a string absent from
                // the map stores -1 in httpRequestType.
                Object orDefault3 = ((RegularImmutableBiMap) CarrierInfo.HTTP_REQUEST_TYPE_TO_STRING_MAP)
                        .inverse.getOrDefault(requestType, selectedRequestType);
                ((AddCarrierActivity) host).httpRequestType = ((Integer) orDefault3).intValue();
                break;
            default:
                // Item picked from the popup of a MaterialAutoCompleteTextView
                MaterialAutoCompleteTextView textView = (MaterialAutoCompleteTextView) host;
                Object selectedItem;
                // A negative position means the click came without an adapter row, so the item
                // comes from the popup's current selection, or is null when the popup is hidden.
                if (position < 0) {
                    ListPopupWindow popup = textView.modalListPopup;
                    selectedItem = !popup.isShowing() ? null : popup.mDropDownList.getSelectedItem();
                } else {
                    selectedItem = textView.getAdapter().getItem(position);
                }
                // The false argument sets the text without running the filter.
                textView.setText(textView.convertSelectionToString(selectedItem), false);
                AdapterView.OnItemClickListener listener = textView.getOnItemClickListener();
                if (listener != null) {
                    View selectedView = null;
                    // The click's own view and position are kept only when the view is non-null
                    // and the position non-negative. Otherwise view, position and id come from the
                    // popup's list; the view stays null and id becomes Long.MIN_VALUE,
                    // AdapterView.INVALID_ROW_ID, when the popup is not showing.
                    if (view != null && position >= 0) {
                        selectedView = view;
                    } else {
                        ListPopupWindow popup = textView.modalListPopup;
                        if (popup.isShowing()) {
                            selectedView = popup.mDropDownList.getSelectedView();
                        }
                        position = popup.getSelectedItemPosition();
                        if (!popup.isShowing()) {
                            id = Long.MIN_VALUE;
                        } else {
                            id = popup.mDropDownList.getSelectedItemId();
                        }
                    }
                    // The registered listener gets the popup's list as its parent, not the parent
                    // passed in here.
                    listener.onItemClick(textView.modalListPopup.mDropDownList, selectedView,
                            position, id);
                }
                // The popup is dismissed whether or not a listener is registered.
                textView.modalListPopup.dismiss();
                break;
        }
    }
}
