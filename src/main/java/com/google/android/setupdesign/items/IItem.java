/*
 * Contract for list items: the layout to inflate, flags for interaction, divider and recycling
 * behaviour, and binding data onto a view.
 */
package com.google.android.setupdesign.items;

import android.view.View;

public interface IItem {
    abstract int getLayoutResource();

    abstract boolean isActionable();

    abstract boolean isEnabled();

    abstract boolean isGroupDivider();

    abstract boolean isRecyclable();

    abstract void onBindView(View view);
}
