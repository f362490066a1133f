// Stand-in for the window extensions' ActivityRule type: only its Class is looked up or cast to.
package androidx.window.extensions.embedding;

public class ActivityRule {
    public static final class Builder {
    }
}
