// Stand-in for androidx.core's ViewGroup.children sequence: the group's direct children in order.
package androidx.core.view;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ViewGroupKt$special$$inlined$Sequence$1 implements kotlin.sequences.Sequence<View> {
    private final ViewGroup viewGroup;

    public ViewGroupKt$special$$inlined$Sequence$1(ViewGroup viewGroup, int unused) {
        this.viewGroup = viewGroup;
    }

    @Override
    public Iterator<View> iterator() {
        return new Iterator<View>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < viewGroup.getChildCount();
            }

            @Override
            public View next() {
                View child = viewGroup.getChildAt(index++);
                // Reading past the last child throws NoSuchElementException here, where androidx's
                // iterator throws IndexOutOfBoundsException.
                if (child == null) {
                    throw new NoSuchElementException();
                }
                return child;
            }

            @Override
            public void remove() {
                viewGroup.removeViewAt(--index);
            }
        };
    }
}
