/*
 * Routes one item click to one of several targets, chosen by the integer mode passed to the
 * constructor with the target object. Modes 0, 2 and 3 turn the clicked label back into an integer
 * code through the inverse of a CarrierInfo map and store it on an AddCarrierActivity. Mode 1
 * selects the item in an AppCompatSpinner and closes its drop-down, and mode 4 moves the single
 * checked profile in a SelectProfileTransferActivity list. Any other mode fills a
 * MaterialAutoCompleteTextView and forwards the click. The target must be of the type its mode
 * casts to, or the click throws ClassCastException.
 */
package com.android.euicc.ui.debug;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatSpinner$DropdownPopup;
import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.app.NotificationCompat$CallStyle$Api21Impl;

import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.ui.transfer.SelectProfileTransferActivity;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.common.collect.ImmutableList;

public final class CarrierItemClickListener implements AdapterView.OnItemClickListener {

    // The object the click acts on; its type depends on switching_field.
    final Object target;
    /**
     * Fixed at construction and picks the branch of onItemClick; values other than 0 to 4 fall
     * into the default branch, even though case 4 is written after it.
     */
    private final int switching_field;

    public CarrierItemClickListener(Object target, int i2) {
        super();
        this.switching_field = i2;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int selectedPosition, long id) {
        Object selectedItem;
        long selectedItemId;
        switch (switching_field) {
            case 0:
                String transferType = (String) parent.getItemAtPosition(selectedPosition);
                // A label missing from the inverted map yields -1, so the activity then holds -1
                // rather than a known transfer type.
                int type =
                        (Integer)
                                CarrierInfo.TRANSFER_TYPE_TO_STRING_MAP
                                        .inverse()
                                        .getOrDefault(transferType, -1);
                AddCarrierActivity activity = (AddCarrierActivity) target;
                activity.transferType = type;
                return;
            case 1:
                AppCompatSpinner$DropdownPopup dropdownPopup =
                        ((AppCompatSpinner$DropdownPopup) target);
                AppCompatSpinner appCompatSpinner = dropdownPopup.this$0;
                appCompatSpinner.setSelection(selectedPosition);
                // The spinner's own listener is called only if one is set, and it gets the row id
                // taken from the popup's adapter.
                if (appCompatSpinner.getOnItemClickListener() != null) {
                    long id1 = dropdownPopup.mAdapter.getItemId(selectedPosition);
                    appCompatSpinner.performItemClick(
                            view, selectedPosition, id1);
                }
                // A DropdownPopup is a ListPopupWindow, so the same target is closed once the
                // selection has been applied.
                Object popupTarget = target;
                ((ListPopupWindow) popupTarget).dismiss();
                return;
            case 2:
                String requestType = (String) parent.getItemAtPosition(selectedPosition);
                // Works the same way as mode 0, but over the HTTP request type map; an unknown
                // label stores -1.
                int requestInt =
                        (Integer)
                                CarrierInfo.HTTP_REQUEST_TYPE_TO_STRING_MAP
                                        .inverse()
                                        .getOrDefault(requestType, -1);
                AddCarrierActivity activity2 = (AddCarrierActivity) target;
                activity2.httpRequestType = requestInt;
                return;
            case 3:
                String conversionString = (String) parent.getItemAtPosition(selectedPosition);
                // Works the same way again over the pSIM conversion map, with -1 for a label the
                // map lacks.
                Integer conversionInt =
                        (Integer)
                                CarrierInfo.PSIM_CONVERSION_TYPE_TO_STRING_MAP
                                        .inverse()
                                        .getOrDefault(conversionString, -1);
                AddCarrierActivity activity3 = (AddCarrierActivity) target;
                activity3.pSimConversionType = conversionInt;
                return;
            default:
                // A negative position means no row was clicked directly, so the item comes from
                // the popup list's current selection, or is null when the popup is hidden.
                if (selectedPosition < 0) {
                    ListPopupWindow listPopupWindow = ((MaterialAutoCompleteTextView) target).modalListPopup;
                    boolean isShowing = listPopupWindow.isShowing();
                    selectedItem =
                            isShowing
                                    ? listPopupWindow.mDropDownList.getSelectedItem()
                                    : null;
                } else {
                    selectedItem =
                            (((MaterialAutoCompleteTextView)
                                    target)
                                    .getAdapter()
                                    .getItem(selectedPosition));
                }
                MaterialAutoCompleteTextView view2 = (MaterialAutoCompleteTextView) target;
                // Passing false to setText replaces the text without running the adapter's
                // filtering again.
                CharSequence string = view2.convertSelectionToString(selectedItem);
                view2.setText(string, false);

                AdapterView.OnItemClickListener onItemClickListener = view2.getOnItemClickListener();
                if (onItemClickListener != null) {
                    // When the view is missing or the position is negative, the view, position and
                    // id come from the popup list instead; with the popup hidden the id is
                    // Long.MIN_VALUE, which is AdapterView.INVALID_ROW_ID.
                    if ((view == null) || (selectedPosition < 0)) {
                        view = null;
                        ListPopupWindow popupWindow = view2.modalListPopup;
                        boolean isShowing = popupWindow.isShowing();
                        if (isShowing) {
                            view = popupWindow.mDropDownList.getSelectedView();
                        }

                        selectedPosition = popupWindow.getSelectedItemPosition();
                        ListPopupWindow listPopupWindow = view2.modalListPopup;
                        boolean isShowing1 = listPopupWindow.isShowing();
                        if (isShowing1) {
                            selectedItemId = listPopupWindow.mDropDownList.getSelectedItemId();
                        } else {
                            selectedItemId = Long.MIN_VALUE;
                        }
                        id = selectedItemId;
                    }
                    // The forwarded event names the popup's list as its parent, not the adapter
                    // view that reported the click.
                    onItemClickListener.onItemClick(
                            view2.modalListPopup.mDropDownList, view, selectedPosition, id);
                }
                // The popup is closed on every path, whether or not a listener was called.
                view2.modalListPopup.dismiss();
                return;
            case 4:
                // Negative positions are ignored, so there is no fallback to a current selection
                // here.
                if (selectedPosition < 0) {
                    return;
                }
                SelectProfileTransferActivity activity4 = (SelectProfileTransferActivity) target;
                ImmutableList profileList = activity4.mProfileList;
                // A null or empty list is ignored, so a click before the profiles are loaded
                // changes nothing.
                if (profileList != null) {
                    if (!profileList.isEmpty()) {
                        TransferProfileInfo profileInfo =
                                (TransferProfileInfo) activity4.mProfileList.get(selectedPosition);
                        // When isEsimOnlyDevice returns true, only transferable profiles can be
                        // picked; otherwise profiles whose getProfileType() is 1 are allowed too.
                        if ((NotificationCompat$CallStyle$Api21Impl.isEsimOnlyDevice(activity4.getApplicationContext())
                                ? profileInfo.mTransferable
                                : (profileInfo.mTransferable
                                || profileInfo.getProfileType() == 1))) {
                            int pos = activity4.mSelectedPos;
                            // Clicking the row that is already selected does nothing. Otherwise
                            // the single check mark moves: with mSelectedPos 0 and a click on row
                            // 2, row 0 is unchecked, row 2 is checked, mSelectedPos becomes 2 and
                            // the adapter redraws. mSelectedPos must be a valid index into the
                            // list here, or get throws.
                            if (pos != selectedPosition) {
                                TransferProfileInfo selectedPosInfo =
                                        (TransferProfileInfo) activity4.mProfileList.get(pos);
                                selectedPosInfo.mChecked = false;
                                TransferProfileInfo selectProfileInfo =
                                        (TransferProfileInfo) activity4.mProfileList.get(selectedPosition);
                                selectProfileInfo.mChecked = true;
                                activity4.mSelectedPos = selectedPosition;
                                activity4.mSelectedTransferProfileItem = profileInfo;
                                activity4.mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
        }
    }
}
