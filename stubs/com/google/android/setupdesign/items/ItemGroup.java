// Stand-in for setupdesign's ItemGroup: an ordered group of item hierarchies shown one after
// another; it passes on its children's changes to its own observers.
package com.google.android.setupdesign.items;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class ItemGroup implements ItemHierarchy, ItemHierarchy.Observer {
    private final List<ItemHierarchy> children = new ArrayList<>();
    private final List<ItemHierarchy.Observer> observers = new ArrayList<>();
    public int id;

    public ItemGroup() {
    }

    public ItemGroup(Context context, AttributeSet attrs) {
        if (attrs != null) {
            id = attrs.getAttributeResourceValue(Item.ANDROID_NS, "id", 0);
        }
    }

    public int getId() {
        return id;
    }

    public void addChild(ItemHierarchy child) {
        children.add(child);
        child.registerObserver(this);
        onChanged(this);
    }

    public boolean removeChild(ItemHierarchy child) {
        if (!children.remove(child)) {
            return false;
        }
        child.unregisterObserver(this);
        onChanged(this);
        return true;
    }

    public void clear() {
        if (children.isEmpty()) {
            return;
        }
        for (ItemHierarchy child : children) {
            child.unregisterObserver(this);
        }
        children.clear();
        onChanged(this);
    }

    @Override
    public void onChanged(ItemHierarchy hierarchy) {
        for (ItemHierarchy.Observer observer : new ArrayList<>(observers)) {
            observer.onChanged(this);
        }
    }

    @Override
    public void registerObserver(ItemHierarchy.Observer observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterObserver(ItemHierarchy.Observer observer) {
        observers.remove(observer);
    }

    @Override
    public int getCount() {
        int count = 0;
        for (ItemHierarchy child : children) {
            count += child.getCount();
        }
        return count;
    }

    @Override
    public IItem getItemAt(int position) {
        int remaining = position;
        for (ItemHierarchy child : children) {
            int count = child.getCount();
            if (remaining < count) {
                return child.getItemAt(remaining);
            }
            remaining -= count;
        }
        throw new IndexOutOfBoundsException("No item at " + position + " of " + getCount());
    }

    @Override
    public ItemHierarchy findItemById(int id) {
        if (id == this.id) {
            return this;
        }
        for (ItemHierarchy child : children) {
            ItemHierarchy found = child.findItemById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
