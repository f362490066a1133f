/*
 * Routes item clicks from three kinds of list popup through one listener. The kind value chosen at
 * construction selects the handler, and the stored target is cast to match it. Kind 0 moves the
 * single selection in a profile-transfer list. Kind 1 forwards a spinner popup click to its
 * spinner. Any other kind applies a dropdown choice, re-dispatches it to the dropdown's own
 * listener and closes the popup. Callers must pair each kind with the matching target type,
 * because onItemClick casts without checking.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.android.euicc.ui.transfer.SelectProfileTransferActivity;

public final class ItemClickListener2 implements AdapterView.OnItemClickListener {
    /**
     * Held as Object because each constructor stores a different type; onItemClick casts it
     * according to kind.
     */
    final Object target;
    private final int kind;

    public ItemClickListener2(SelectProfileTransferActivity selectProfileTransferActivity, int i) {
        this.kind = i;
        this.target = selectProfileTransferActivity;
    }

    public ItemClickListener2(DropdownTextView dropdownTextView, int i) {
        this.kind = i;
        this.target = dropdownTextView;
    }

    public ItemClickListener2(SpinnerPopup spinnerPopup, int i) {
        this.kind = i;
        this.target = spinnerPopup;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Object selectedItem;
        View selectedView;
        int kind = this.kind;
        switch (kind) {
            case 0:
                // Negative positions and a null or empty list are ignored before any indexing into
                // the list.
                if (position < 0) {
                    return;
                }
                ActivationRequest profileList = ((SelectProfileTransferActivity) this.target).profileList;
                if (profileList == null) {
                    return;
                }
                boolean empty = profileList.isEmpty();
                if (empty) {
                    return;
                }
                ProfileItem profileItem = (ProfileItem) ((SelectProfileTransferActivity) this.target).profileList.get(position);
                // Only primary profiles can be picked; a click on any other row leaves the
                // selection unchanged.
                boolean primary = profileItem.isPrimary();
                if (!primary) {
                    return;
                }
                SelectProfileTransferActivity selectProfileTransferActivity = (SelectProfileTransferActivity) this.target;
                int selectedIndex = selectProfileTransferActivity.selectedIndex;
                // Clicking the row that is already selected does nothing, so the adapter is not
                // redrawn.
                if (selectedIndex == position) {
                    return;
                }
                // Moves the flag from the old row to the new one, then records the new index and
                // profile. For example, going from 2 to 5 clears item 2, sets item 5 and stores 5
                // as selectedIndex.
                int itemSlotIndex = selectProfileTransferActivity.selectedIndex;
                ((ProfileItem) ((SelectProfileTransferActivity) this.target).profileList.get(itemSlotIndex)).selected = false;
                ((ProfileItem) ((SelectProfileTransferActivity) this.target).profileList.get(position)).selected = true;
                ((SelectProfileTransferActivity) this.target).selectedIndex = position;
                SelectProfileTransferActivity selectProfileTransferActivity2 = (SelectProfileTransferActivity) this.target;
                selectProfileTransferActivity2.selectedProfile = profileItem;
                // Redraws the list so the radio buttons show the moved flag.
                selectProfileTransferActivity2.profileAdapter.notifyDataSetChanged();
                return;
            case 1:
                ((SpinnerPopup) this.target).spinner.setSelection(position);
                // Synthesizes a click on the spinner only when it has a listener, and passes the
                // adapter's id for that row.
                if (((SpinnerPopup) this.target).spinner.getOnItemClickListener() != null) {
                    SpinnerPopup spinnerPopup = (SpinnerPopup) this.target;
                    spinnerPopup.spinner.performItemClick(view, position, spinnerPopup.adapter.getItemId(position));
                }
                ((ListPopup) this.target).dismiss();
                return;
            default:
                // A negative position falls back to whatever the popup's list has selected, or to
                // null when the popup is hidden.
                if (position < 0) {
                    ListPopup popup = ((DropdownTextView) this.target).popup;
                    boolean itemShowing = popup.isShowing();
                    if (!itemShowing) {
                        selectedItem = null;
                    } else {
                        selectedItem = popup.listView.getSelectedItem();
                    }
                } else {
                    selectedItem = ((DropdownTextView) this.target).getAdapter().getItem(position);
                }
                ((DropdownTextView) this.target).applySelection(selectedItem);
                AdapterView.OnItemClickListener onItemClickListener = ((DropdownTextView) this.target).getOnItemClickListener();
                if (onItemClickListener != null) {
                    // A real view and position are forwarded as they are. Otherwise the view,
                    // position and id are rebuilt from the popup, with Long.MIN_VALUE as the id
                    // when the popup is not showing.
                    if (view != null && position >= 0) {
                        selectedView = view;
                    } else {
                        ListPopup viewPopup = ((DropdownTextView) this.target).popup;
                        boolean viewShowing = viewPopup.isShowing();
                        if (!viewShowing) {
                            selectedView = null;
                        } else {
                            selectedView = viewPopup.listView.getSelectedView();
                        }
                        position = ((DropdownTextView) this.target).popup.getSelectedPosition();
                        ListPopup idPopup = ((DropdownTextView) this.target).popup;
                        boolean idShowing = idPopup.isShowing();
                        if (!idShowing) {
                            id = Long.MIN_VALUE;
                        } else {
                            id = idPopup.listView.getSelectedItemId();
                        }
                    }
                    // The forwarded event names the popup's list view as its AdapterView, not the
                    // view that received the click.
                    onItemClickListener.onItemClick(((DropdownTextView) this.target).popup.listView, selectedView, position, id);
                }
                ((DropdownTextView) this.target).popup.dismiss();
                return;
        }
    }
}
