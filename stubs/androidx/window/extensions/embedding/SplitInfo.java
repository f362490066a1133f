// Stand-in for the window extensions' SplitInfo type: only its Class is looked up or cast to.
package androidx.window.extensions.embedding;

public class SplitInfo {
    public static final class Token {
    }
}
