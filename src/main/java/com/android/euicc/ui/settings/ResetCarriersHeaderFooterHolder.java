/*
 * Wraps a given item view in a RecyclerView view holder that adds no fields or binding logic of
 * its own.
 */
package com.android.euicc.ui.settings;

import android.support.v7.widget.RecyclerView$ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ResetCarriersHeaderFooterHolder extends RecyclerView$ViewHolder {

    ResetCarriersHeaderFooterHolder(View itemView) {
        super(itemView);
    }
}
