// Stand-in for setupdesign's GlifRecyclerLayout: a GlifLayout whose content is a list. The list's
// header view is the page's header (icon, title, description); its adapter shows the items of the
// android:entries XML, when the layout names one.
package com.google.android.setupdesign;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$Adapter;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.setupdesign.items.ItemHierarchy;
import com.google.android.setupdesign.items.RecyclerItemAdapter;
import com.google.android.setupdesign.items.ReflectionInflater;
import com.google.android.setupdesign.template.RecyclerMixin;
import com.google.android.setupdesign.view.HeaderRecyclerView;

public class GlifRecyclerLayout extends GlifLayout {
    public RecyclerMixin recyclerMixin;

    public GlifRecyclerLayout(Context context) {
        this(context, null);
    }

    public GlifRecyclerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        HeaderRecyclerView recyclerView = new HeaderRecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.header = header;
        addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerMixin = new RecyclerMixin(recyclerView);
        registerMixin(RecyclerMixin.class, recyclerMixin);
        int entries = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID_NS, "entries", 0);
        if (entries != 0) {
            setAdapter(new RecyclerItemAdapter((ItemHierarchy) new ReflectionInflater(context).inflate(entries)));
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerMixin.getRecyclerView();
    }

    public void setAdapter(RecyclerView$Adapter adapter) {
        recyclerMixin.setAdapter(adapter);
    }

    public RecyclerView$Adapter getAdapter() {
        return recyclerMixin.getAdapter();
    }

    /** The footer takes the partner's background color; without an overlay it keeps its own. */
    public void updateFooterBarBackground() {
    }
}
