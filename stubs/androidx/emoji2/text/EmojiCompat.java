// Stand-in for androidx.emoji2's EmojiCompat: the app never configures emoji fonts, so EmojiCompat stays
// unconfigured and the platform draws emoji.
package androidx.emoji2.text;

public final class EmojiCompat {
    private static volatile EmojiCompat sInstance;

    private EmojiCompat() {}

    public static boolean isConfigured() {
        return sInstance != null;
    }

    /** Fails while EmojiCompat is not configured, as the library does. */
    public static EmojiCompat get$ar$ds() {
        EmojiCompat instance = sInstance;
        if (instance == null) {
            throw new IllegalStateException(
                    "EmojiCompat is not initialized.\n\nYou must initialize EmojiCompat prior to referencing the EmojiCompat instance.");
        }
        return instance;
    }
}
