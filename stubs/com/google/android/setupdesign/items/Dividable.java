// Stand-in for setupdesign's Dividable: an item that says whether dividers may touch it.
package com.google.android.setupdesign.items;

public interface Dividable {
    boolean isDividerAllowedAbove();

    boolean isDividerAllowedBelow();
}
