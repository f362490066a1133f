// Stand-in for the support library's AdapterHelper.UpdateOp (flat name as its callers write it): one queued adapter change.
package android.support.v7.widget;

public final class AdapterHelper$UpdateOp {
    public static final int ADD = 1;
    public static final int REMOVE = 1 << 1;
    public static final int UPDATE = 1 << 2;
    public static final int MOVE = 1 << 3;

    public int cmd;
    public int positionStart;
    public Object payload;
    public int itemCount;

    public AdapterHelper$UpdateOp(int cmd, int positionStart, int itemCount, Object payload) {
        this.cmd = cmd;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
        this.payload = payload;
    }
}
