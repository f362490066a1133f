// Stand-in for setupdesign's ItemHierarchy: a tree of items that a list adapter shows flattened.
package com.google.android.setupdesign.items;

public interface ItemHierarchy {
    /** Told when the items of a hierarchy change. */
    interface Observer {
        void onChanged(ItemHierarchy hierarchy);
    }

    void registerObserver(Observer observer);

    void unregisterObserver(Observer observer);

    /** The number of shown items in this hierarchy. */
    int getCount();

    /** The shown item at this flattened position. */
    IItem getItemAt(int position);

    /** This hierarchy or the sub-hierarchy with this id, or null. */
    ItemHierarchy findItemById(int id);
}
