// Stand-in for setupdesign's HeaderRecyclerView: a RecyclerView that may carry a header view.
package com.google.android.setupdesign.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class HeaderRecyclerView extends RecyclerView {
    public View header;

    public HeaderRecyclerView(Context context) {
        super(context);
    }

    public HeaderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
