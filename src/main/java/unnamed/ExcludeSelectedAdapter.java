/*
 * List adapter over a picker's items that leaves out the currently selected item. selectedIndex
 * records where that item sits, getCount shrinks by one and getItem skips over it. The index is
 * recomputed in the constructor and on each notifyDataSetChanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class ExcludeSelectedAdapter extends BaseAdapter {
    final PickerView picker;
    private int selectedIndex = -1;

    public ExcludeSelectedAdapter(PickerView picker) {
        this.picker = picker;
        updateSelectedIndex();
    }

    @Override
    public PickerItem getItem(int position) {
        ArrayList items = picker.model.getItems();
        // Positions at or past the hidden slot shift up by one. With items a,b,c,d and c selected
        // (index 2), positions 0,1,2 map to a,b,d.
        if (selectedIndex >= 0 && position >= selectedIndex) {
            position++;
        }
        return (PickerItem) items.get(position);
    }

    final void updateSelectedIndex() {
        PickerModel model = picker.model;
        PickerItem selectedItem = model.selectedItem;
        if (selectedItem != null) {
            ArrayList items = model.getItems();
            for (int i = 0, size = items.size(); i < size; i++) {
                // Matching is by reference, so an equal but distinct item is not hidden and the
                // index stays -1.
                if ((PickerItem) items.get(i) == selectedItem) {
                    selectedIndex = i;
                    return;
                }
            }
        }
        selectedIndex = -1;
    }

    @Override
    public int getCount() {
        final int size = picker.model.getItems().size();
        return selectedIndex < 0 ? size : (size - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = picker.inflater.inflate(R.layout.preference_item_layout, parent, false);
        }
        ((PickerItemView) convertView).bind(getItem(position));
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // The index is refreshed before the base class notifies observers, so they read the count
        // for the new selection.
        updateSelectedIndex();
        super.notifyDataSetChanged();
    }
}
