// Stand-in for the support library's AlertController.AlertParams (flat name as its callers write it): what a builder collects.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

public class AlertController$AlertParams {
    public final Context mContext;
    public CharSequence mTitle;
    public View mCustomTitleView;
    public CharSequence mMessage;
    public Drawable mIcon;
    public int mIconId;
    public CharSequence mPositiveButtonText;
    public DialogInterface.OnClickListener mPositiveButtonListener;
    public CharSequence mNegativeButtonText;
    public DialogInterface.OnClickListener mNegativeButtonListener;
    public CharSequence mNeutralButtonText;
    public DialogInterface.OnClickListener mNeutralButtonListener;
    public boolean mCancelable = true;
    public DialogInterface.OnCancelListener mOnCancelListener;
    public DialogInterface.OnDismissListener mOnDismissListener;
    public DialogInterface.OnKeyListener mOnKeyListener;
    public CharSequence[] mItems;
    public ListAdapter mAdapter;
    public DialogInterface.OnClickListener mOnClickListener;
    public View mView;
    public int mViewLayoutResId;
    public boolean mIsSingleChoice;
    public int mCheckedItem = -1;

    public AlertController$AlertParams(Context context) {
        mContext = context;
    }

    public void apply(AlertController dialog) {
        if (mCustomTitleView != null) {
            dialog.mCustomTitleView = mCustomTitleView;
        } else {
            dialog.mTitle = mTitle;
            dialog.mIcon = mIcon;
            dialog.mIconId = mIconId;
        }
        dialog.mMessage = mMessage;
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, mPositiveButtonText, mPositiveButtonListener);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mNegativeButtonText, mNegativeButtonListener);
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, mNeutralButtonText, mNeutralButtonListener);
        if (mItems != null || mAdapter != null) {
            createListView(dialog);
        }
        if (mView != null) {
            dialog.mView = mView;
        } else if (mViewLayoutResId != 0) {
            dialog.mViewLayoutResId = mViewLayoutResId;
        }
    }

    /**
     * The library also builds multi-choice and cursor-backed lists. This stub handles only a plain
     * list or a single-choice list, built from mItems or taken from mAdapter.
     */
    private void createListView(AlertController dialog) {
        ListView listView = new ListView(mContext);
        ListAdapter adapter = mAdapter;
        if (adapter == null) {
            // The library takes the plain and single-choice row layouts from the alert dialog
            // theme. This stub uses the framework's simple_list_item layouts instead, so theme
            // styling of the rows has no effect.
            int layout = mIsSingleChoice ? android.R.layout.simple_list_item_single_choice
                    : android.R.layout.simple_list_item_1;
            adapter = new ArrayAdapter<>(mContext, layout, android.R.id.text1, mItems);
        }
        listView.setAdapter(adapter);
        if (mIsSingleChoice) {
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            if (mCheckedItem > -1) {
                listView.setItemChecked(mCheckedItem, true);
                listView.setSelection(mCheckedItem);
            }
        }
        if (mOnClickListener != null) {
            listView.setOnItemClickListener((parent, v, position, id) -> {
                mOnClickListener.onClick(dialog.mDialog, position);
                if (!mIsSingleChoice) {
                    dialog.mDialog.dismiss();
                }
            });
        }
        dialog.mListView = listView;
    }
}
