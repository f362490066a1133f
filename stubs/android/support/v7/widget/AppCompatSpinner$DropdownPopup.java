// Stand-in for the support library's AppCompatSpinner.DropdownPopup (flat name as its callers write it): a spinner's
// dropdown list.
package android.support.v7.widget;

import android.widget.ListAdapter;

public class AppCompatSpinner$DropdownPopup extends ListPopupWindow {
    public final AppCompatSpinner this$0;
    public ListAdapter mAdapter;

    public AppCompatSpinner$DropdownPopup(AppCompatSpinner spinner) {
        super(spinner.getContext());
        this$0 = spinner;
        setAnchorView(spinner);
        setModal(true);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        mAdapter = adapter;
    }
}
