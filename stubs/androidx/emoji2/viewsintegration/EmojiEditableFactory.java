// Stand-in for androidx.emoji2's EmojiEditableFactory: makes the editables of an emoji-aware EditText.
package androidx.emoji2.viewsintegration;

import android.text.Editable;

public final class EmojiEditableFactory extends Editable.Factory {
    private static final EmojiEditableFactory INSTANCE = new EmojiEditableFactory();

    private EmojiEditableFactory() {}

    public static Editable.Factory getInstance() {
        return INSTANCE;
    }
}
