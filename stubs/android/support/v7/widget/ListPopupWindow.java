// Stand-in for the support library's ListPopupWindow: the framework ListPopupWindow, with its list exposed once shown.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ListPopupWindow extends android.widget.ListPopupWindow {
    public ListView mDropDownList;

    public ListPopupWindow(Context context) {
        super(context);
    }

    public ListPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void show() {
        super.show();
        mDropDownList = getListView();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        mDropDownList = null;
    }
}
