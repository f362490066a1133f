// Stand-in for setupdesign's RecyclerItemAdapter.OnItemSelectedListener (flat name as its callers
// write it): told when an enabled item of the list is clicked.
package com.google.android.setupdesign.items;

public interface RecyclerItemAdapter$OnItemSelectedListener {
    void onItemSelected(IItem item);
}
