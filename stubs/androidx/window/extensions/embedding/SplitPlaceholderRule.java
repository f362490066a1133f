// Stand-in for the window extensions' SplitPlaceholderRule type: only its Class is looked up or cast to.
package androidx.window.extensions.embedding;

public class SplitPlaceholderRule {
    public static final class Builder {
    }
}
