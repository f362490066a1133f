// Stand-in for the window extensions' SplitPairRule type: only its Class is looked up or cast to.
package androidx.window.extensions.embedding;

public class SplitPairRule {
    public static final class Builder {
    }
}
