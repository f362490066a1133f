// Stand-in for setupdesign's ItemViewHolder: the holder of one list row and the item it shows.
package com.google.android.setupdesign.items;

import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.View;

public class ItemViewHolder extends RecyclerView$ViewHolder {
    public IItem item;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
