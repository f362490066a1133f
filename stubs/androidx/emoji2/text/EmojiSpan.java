// Stand-in for androidx.emoji2's EmojiSpan: the span EmojiCompat puts over an emoji it draws.
package androidx.emoji2.text;

import android.text.style.ReplacementSpan;

public abstract class EmojiSpan extends ReplacementSpan {}
