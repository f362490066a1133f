// Stand-in for setupdesign's RecyclerMixin: the list of a GlifRecyclerLayout.
package com.google.android.setupdesign.template;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$Adapter;

public class RecyclerMixin {
    private final RecyclerView recyclerView;

    public RecyclerMixin(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView$Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView$Adapter getAdapter() {
        return recyclerView.getAdapter();
    }
}
