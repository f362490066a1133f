// Stand-in for androidx.emoji2's EmojiTextViewHelper.HelperInternal19: whether emoji handling is on.
package androidx.emoji2.viewsintegration;

import android.widget.TextView;

public class EmojiTextViewHelper$HelperInternal19 {
    public final TextView mTextView;
    public boolean mEnabled = true;

    public EmojiTextViewHelper$HelperInternal19(TextView textView) {
        mTextView = textView;
    }
}
