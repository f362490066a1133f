// Stand-in for androidx.window's SplitAttributes: only the log tag and the split type the app builds.
package androidx.window.embedding;

public final class SplitAttributes {
    public static final String TAG = "SplitAttributes";

    /** How a split divides the window: a description and the ratio of the primary container. */
    public static final class SplitType {
        public final String description;
        public final float value;

        public SplitType(String description, float value) {
            this.description = description;
            this.value = value;
        }

        public float getValue() { return value; }

        @Override
        public boolean equals(Object other) {
            return other instanceof SplitType && ((SplitType) other).value == value
                    && ((SplitType) other).description.equals(description);
        }

        @Override
        public int hashCode() { return description.hashCode() * 31 + Float.hashCode(value); }

        @Override
        public String toString() { return description; }
    }
}
