// Stand-in for the support library's AlertController: lays out an alert dialog's title, message, list, view and buttons in code.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

public class AlertController {
    public final AppCompatDialog mDialog;
    private final Context mContext;
    CharSequence mTitle;
    View mCustomTitleView;
    CharSequence mMessage;
    Drawable mIcon;
    int mIconId;
    View mView;
    int mViewLayoutResId;
    ListView mListView;
    private final CharSequence[] mButtonText = new CharSequence[3];
    private final DialogInterface.OnClickListener[] mButtonListener = new DialogInterface.OnClickListener[3];
    private final Button[] mButtons = new Button[3];
    private TextView mTitleView;
    private TextView mMessageView;

    public AlertController(Context context, AppCompatDialog dialog) {
        mContext = context;
        mDialog = dialog;
    }

    private static int slot(int whichButton) {
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                return 0;
            case DialogInterface.BUTTON_NEGATIVE:
                return 1;
            case DialogInterface.BUTTON_NEUTRAL:
                return 2;
            default:
                throw new IllegalArgumentException("Button does not exist");
        }
    }

    /**
     * The library's setButton only stores the text and listener for installContent to apply. This
     * stub also updates a button that is already built and hides it when the text is empty.
     */
    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        int i = slot(whichButton);
        mButtonText[i] = text;
        mButtonListener[i] = listener;
        if (mButtons[i] != null) {
            mButtons[i].setText(text);
            mButtons[i].setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    public Button getButton(int whichButton) {
        int i;
        try {
            i = slot(whichButton);
        } catch (IllegalArgumentException e) {
            return null;
        }
        return mButtons[i];
    }

    /**
     * The library only sets the text of an existing title view. This stub also hides that view
     * when the title is empty, and setMessage does the same for the message view.
     */
    public void setTitle(CharSequence title) {
        mTitle = title;
        if (mTitleView != null) {
            mTitleView.setText(title);
            mTitleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
    }

    public void setMessage(CharSequence message) {
        mMessage = message;
        if (mMessageView != null) {
            mMessageView.setText(message);
            mMessageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        }
    }

    public void setView(View view) {
        mView = view;
        mViewLayoutResId = 0;
    }

    public ListView getListView() {
        return mListView;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }

    /** Builds the dialog's content and sets it on the dialog. */
    public void installContent() {
        // The library inflates its alert layout resource from the dialog theme. This stub builds a
        // fixed LinearLayout in code with hard-coded dp padding and sp text sizes, so theme layout
        // attributes have no effect.
        int pad = dp(24);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(0, pad, 0, dp(8));

        if (mCustomTitleView != null) {
            detach(mCustomTitleView);
            root.addView(mCustomTitleView);
        } else {
            LinearLayout titleBar = new LinearLayout(mContext);
            titleBar.setOrientation(LinearLayout.HORIZONTAL);
            titleBar.setGravity(Gravity.CENTER_VERTICAL);
            titleBar.setPadding(pad, 0, pad, 0);
            if (mIcon != null || mIconId != 0) {
                ImageView icon = new ImageView(mContext);
                icon.setId(android.R.id.icon);
                if (mIcon != null) {
                    icon.setImageDrawable(mIcon);
                } else {
                    icon.setImageResource(mIconId);
                }
                titleBar.addView(icon, new LinearLayout.LayoutParams(dp(32), dp(32)));
            }
            mTitleView = new TextView(mContext);
            // The library's layout gives the title its own alertTitle id rather than the platform
            // title id used here.
            mTitleView.setId(android.R.id.title);
            mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            titleBar.addView(mTitleView);
            root.addView(titleBar);
            setTitle(mTitle);
        }

        ScrollView scroll = new ScrollView(mContext);
        mMessageView = new TextView(mContext);
        mMessageView.setId(android.R.id.message);
        mMessageView.setPadding(pad, dp(16), pad, 0);
        mMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        scroll.addView(mMessageView);
        root.addView(scroll);
        setMessage(mMessage);

        if (mListView != null) {
            detach(mListView);
            root.addView(mListView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }

        View custom = mView;
        if (custom == null && mViewLayoutResId != 0) {
            custom = LayoutInflater.from(mContext).inflate(mViewLayoutResId, root, false);
        }
        if (custom != null) {
            FrameLayout frame = new FrameLayout(mContext);
            frame.setId(android.R.id.custom);
            detach(custom);
            frame.addView(custom);
            root.addView(frame, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }

        LinearLayout buttonBar = new LinearLayout(mContext);
        buttonBar.setOrientation(LinearLayout.HORIZONTAL);
        buttonBar.setGravity(Gravity.END);
        buttonBar.setPadding(dp(8), dp(8), dp(8), 0);
        int[] order = {2, 1, 0};
        int[] ids = {android.R.id.button1, android.R.id.button2, android.R.id.button3};
        int[] which = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE,
                DialogInterface.BUTTON_NEUTRAL};
        for (int i : order) {
            Button b = new Button(mContext);
            b.setId(ids[i]);
            final int whichButton = which[i];
            // The library routes a button click through Handler messages, so the listener call and
            // the dismiss happen later. Here both run at once inside the click, listener first.
            b.setOnClickListener(v -> {
                DialogInterface.OnClickListener l = mButtonListener[slot(whichButton)];
                if (l != null) {
                    l.onClick(mDialog, whichButton);
                }
                mDialog.dismiss();
            });
            mButtons[i] = b;
            buttonBar.addView(b);
            setButton(whichButton, mButtonText[i], mButtonListener[i]);
        }
        root.addView(buttonBar);
        mDialog.setContentView(root);
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
