// Stand-in for the window extensions' SplitAttributes type: only its Class is looked up or cast to.
package androidx.window.extensions.embedding;

public class SplitAttributes {
    public static final class Builder {
    }

    public static class SplitType {
        public static final class RatioSplitType extends SplitType {
        }

        public static final class ExpandContainersSplitType extends SplitType {
        }

        public static final class HingeSplitType extends SplitType {
        }
    }
}
