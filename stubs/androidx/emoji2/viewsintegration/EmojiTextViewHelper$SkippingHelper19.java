// Stand-in for androidx.emoji2's EmojiTextViewHelper.SkippingHelper19: the helper used while EmojiCompat
// is not configured; it keeps the enabled flag and changes nothing on the view.
package androidx.emoji2.viewsintegration;

import android.widget.TextView;
import androidx.emoji2.text.EmojiCompat;

public final class EmojiTextViewHelper$SkippingHelper19 {
    public final EmojiTextViewHelper$HelperInternal19 mHelperDelegate;

    public EmojiTextViewHelper$SkippingHelper19(TextView textView) {
        mHelperDelegate = new EmojiTextViewHelper$HelperInternal19(textView);
    }

    /** True while EmojiCompat is not configured. */
    public static boolean skipBecauseEmojiCompatNotInitialized$ar$ds$ebf06aba_0() {
        return !EmojiCompat.isConfigured();
    }
}
