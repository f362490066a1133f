// Stand-in for the window extensions' DividerAttributes type: only its Class is looked up or cast to.
package androidx.window.extensions.embedding;

public class DividerAttributes {
    public static final class Builder {
    }
}
