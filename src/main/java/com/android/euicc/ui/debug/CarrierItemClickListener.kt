/*
 * Handles list item clicks for several screens, with behaviour chosen by an int mode and a target
 * passed as Any. Modes 0, 2 and 3 turn a picked dropdown label back into a code on
 * AddCarrierActivity. Mode 1 relays a spinner popup's click, mode 4 tracks checked SIMs in order
 * on GroupSimsActivity, and mode 5 moves profile selection on SelectProfileTransferActivity. Any
 * other mode completes a MaterialAutoCompleteTextView selection. Each branch casts the target
 * itself, so the mode must match the target's type.
 */
package com.android.euicc.ui.debug

import android.support.v7.widget.`AppCompatSpinner$DropdownPopup`
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatSpinner
import android.support.v7.widget.ListPopupWindow
import android.view.View
import android.widget.AdapterView
import com.android.euicc.ui.transfer.SelectProfileTransferActivity
import com.android.euicc.util.TransferUtil
import com.google.android.euicc.R
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.setupcompat.template.FooterBarMixin
import com.google.android.setupcompat.template.FooterButton
import com.google.android.setupdesign.GlifLayout

class CarrierItemClickListener(
    private val target: Any,
    private val mode: Int,
    ) :
    AdapterView.OnItemClickListener {

    constructor(activity: GroupSimsActivity, mode: Int) : this(activity as Any, mode)

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                // Items must be Strings; the label is mapped back through the inverse of the
                // matching CarrierInfo map, and a label absent from the map stores -1, which
                // AddCarrierActivity treats as unset.
                val item = parent.getItemAtPosition(position) as String
                val transferType = CarrierInfo.TRANSFER_TYPE_TO_STRING_MAP
                    .inverse()
                    .getOrDefault(item, -1)
                (target as AddCarrierActivity).transferType = transferType
            }
            1 -> {
                // Selects the position on the popup's spinner and fires the spinner's own item
                // click only when a listener is registered, using the adapter's id for that row;
                // the popup is then dismissed.
                val popup = target as `AppCompatSpinner$DropdownPopup`
                val spinner = popup.`this$0`
                spinner.setSelection(position)
                if (spinner.onItemClickListener != null) {
                    spinner.performItemClick(
                        view,
                        position,
                        popup.mAdapter.getItemId(position)
                    )
                }
                (target as ListPopupWindow).dismiss()
            }
            2 -> {
                val item = parent.getItemAtPosition(position) as String
                val httpRequestType = CarrierInfo.HTTP_REQUEST_TYPE_TO_STRING_MAP
                    .inverse()
                    .getOrDefault(item, -1)
                (target as AddCarrierActivity).httpRequestType = httpRequestType
            }
            3 -> {
                val item = parent.getItemAtPosition(position) as String
                val pSimConversionType =
                    CarrierInfo.PSIM_CONVERSION_TYPE_TO_STRING_MAP.inverse().getOrDefault(
                        item, -1)
                (target as AddCarrierActivity).pSimConversionType = pSimConversionType
            }
            4 -> {
                // GroupSimsActivity
                val groupSimsActivity = (target as GroupSimsActivity)
                val simList = groupSimsActivity.simList
                // The list's checked state decides between add and remove. The contains check
                // keeps each position once, so the list records positions in the order they were
                // checked; for example, checking 2 then 0 gives [2, 0].
                if (simList.isItemChecked(position)) {
                    val selectedPositions = groupSimsActivity.selectedPositionsChronological
                    if (!selectedPositions.contains(position)) {
                        // Add new selected position to the list
                        selectedPositions.add(position)
                    }
                } else {
                    // Remove item from the list
                    groupSimsActivity.selectedPositionsChronological.remove(position)
                }
                // After every toggle, the activity re-evaluates its buttons from the updated list.
                groupSimsActivity.updateButtonStates()
            }
            5 -> {
                // SelectProfileTransferActivity
                if (position >= 0) {
                    val selectedContainer = target as SelectProfileTransferActivity
                    // Clicks are ignored when there are no profiles or the clicked one is shown as
                    // non-transferable, so neither selection mode can land on such a profile.
                    if (selectedContainer.profileList == null ||
                        selectedContainer.profileList.isEmpty() ||
                        TransferUtil.shouldDisplayAsNonTransferable(
                            selectedContainer.profileList[position],
                            selectedContainer.applicationContext,
                            selectedContainer.enableMultiProfileSelection)) {
                        return
                    }

                    // Multi-selection of profiles
                    if (selectedContainer.enableMultiProfileSelection) {
                        // The footer's primary button is looked up on each click and stays null
                        // when there is no glif_layout; updateMultiTransferButtonEnabledState
                        // receives it either way.
                        val rootView = (target as AppCompatActivity)
                            .findViewById<GlifLayout>(R.id.glif_layout)
                        var multiTransferButton: FooterButton? = null
                        if (rootView != null) {
                            multiTransferButton =
                                rootView.getMixin(FooterBarMixin::class.java).primaryButton
                        }
                        val selectedPositions = selectedContainer.selectedPositions
                        // Each click toggles membership. For example, with {1, 3} selected,
                        // clicking 3 leaves {1} and unchecks profile 3, while clicking 4 adds it
                        // and checks profile 4; the adapter is then notified so the check marks
                        // redraw.
                        if (selectedPositions.contains(position)) {
                            // Profile is already selected, try to deselect it.
                            selectedPositions.remove(position)
                            selectedContainer.updateMultiTransferButtonEnabledState(
                                multiTransferButton)
                            selectedContainer.profileList[position].mChecked = false
                        } else {
                            // Profile was not already selected, try to select it.
                            selectedPositions.add(position)
                            selectedContainer.updateMultiTransferButtonEnabledState(
                                multiTransferButton)
                            selectedContainer.profileList[position].mChecked = true
                        }
                        selectedContainer.profileArrayAdapter.notifyDataSetChanged()
                        return
                    }
                    // For example, with selectedPos 2, a click on 4 unchecks profile 2, checks
                    // profile 4 and stores 4; clicking the row that is already selected changes
                    // nothing.
                    if (selectedContainer.selectedPos != position) {
                        selectedContainer.profileList[selectedContainer.selectedPos]
                            .mChecked = false
                        selectedContainer.profileList[position].mChecked = true
                        selectedContainer.selectedPos = position
                        selectedContainer.profileArrayAdapter.notifyDataSetChanged()
                    }
                }
            }
            else -> {
                // A negative position means no concrete row came with the click, so the item is
                // taken from the popup's current selection, or is null when the popup is hidden.
                var searchview = target as MaterialAutoCompleteTextView
                val str = if (position < 0) {
                    val li = searchview.modalListPopup
                    if (li.isShowing())
                        li.mDropDownList.selectedItem
                    else
                        null
                } else {
                    searchview.adapter.getItem(position)
                }

                searchview = target
                // Passing false writes the chosen text without running the filter, so this change
                // does not requery the list.
                searchview.setText(searchview.convertSelectionToString(str), false)
                val onItemClickListener = searchview.onItemClickListener
                if (onItemClickListener != null) {
                    var index = position
                    var lid = id
                    var searchview1 = view
                    // When the row view is missing or the position is negative, the view, index
                    // and id are rebuilt from the popup's current selection, with INVALID_ROW_ID
                    // when the popup is hidden, before the view's own listener is told.
                    if (searchview1 == null || position < 0) {
                        val li = searchview.modalListPopup
                        searchview1 =  if (li.isShowing()) li.mDropDownList.selectedView  else null
                        index = li.getSelectedItemPosition()
                        lid = if (li.isShowing()) li.mDropDownList.selectedItemId else AdapterView.INVALID_ROW_ID
                    }
                    onItemClickListener.onItemClick(searchview.modalListPopup.listView,
                        searchview1, index, lid)
                }
                // The popup is dismissed whether or not a listener was registered.
                searchview.modalListPopup.dismiss()
            }
        }
    }
}
