// Stand-in for setupdesign's RecyclerItemAdapter: shows an item hierarchy in a RecyclerView, one
// row per shown item, redraws when the hierarchy changes and reports clicks on enabled items.
package com.google.android.setupdesign.items;

import android.support.v7.widget.RecyclerView$Adapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerItemAdapter extends RecyclerView$Adapter<ItemViewHolder>
        implements ItemHierarchy.Observer {
    public final ItemHierarchy itemHierarchy;
    public RecyclerItemAdapter$OnItemSelectedListener listener;
    final boolean applyPartnerHeavyThemeResource;
    final boolean useFullDynamicColor;

    public RecyclerItemAdapter(ItemHierarchy hierarchy) {
        this(hierarchy, false, false);
    }

    public RecyclerItemAdapter(ItemHierarchy hierarchy, boolean applyPartnerHeavyThemeResource,
            boolean useFullDynamicColor) {
        this.itemHierarchy = hierarchy;
        this.applyPartnerHeavyThemeResource = applyPartnerHeavyThemeResource;
        this.useFullDynamicColor = useFullDynamicColor;
        hierarchy.registerObserver(this);
    }

    public IItem getItem(int position) {
        return itemHierarchy.getItemAt(position);
    }

    @Override
    public int getItemCount() {
        return itemHierarchy.getCount();
    }

    @Override
    public long getItemId(int position) {
        IItem item = getItem(position);
        return item instanceof Item ? ((Item) item).getId() : -1;
    }

    /** The row layout is the view type; 0 is the plain row built in code. */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getLayoutResource();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType != 0
                ? LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false)
                : ItemViews.plainRow(parent);
        ItemViewHolder holder = new ItemViewHolder(view);
        view.setOnClickListener(v -> {
            IItem item = holder.item;
            if (item != null && item.isEnabled() && listener != null) {
                listener.onItemSelected(item);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        IItem item = getItem(position);
        holder.item = item;
        holder.itemView.setClickable(item.isActionable());
        item.onBindView(holder.itemView);
    }

    @Override
    public void onChanged(ItemHierarchy hierarchy) {
        notifyDataSetChanged();
    }

    public void setOnItemSelectedListener(RecyclerItemAdapter$OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public ItemHierarchy findItemById(int id) {
        return itemHierarchy.findItemById(id);
    }

    public ItemHierarchy getRootItemHierarchy() {
        return itemHierarchy;
    }

    public ItemGroup getRootItemGroup() {
        return (ItemGroup) itemHierarchy;
    }
}
