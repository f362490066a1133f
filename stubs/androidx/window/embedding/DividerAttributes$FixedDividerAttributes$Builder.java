// Stand-in for the two-int holder merged under androidx.window's FixedDividerAttributes.Builder name: the RecyclerView
// uses it for an item's left (color) and top (widthDp).
package androidx.window.embedding;

public final class DividerAttributes$FixedDividerAttributes$Builder {
    public int widthDp;
    public int color;
}
