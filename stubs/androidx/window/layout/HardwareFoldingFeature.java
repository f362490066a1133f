// Stand-in for androidx.window's HardwareFoldingFeature: a physical fold or hinge and its posture.
package androidx.window.layout;

import androidx.window.core.Bounds;

public final class HardwareFoldingFeature implements FoldingFeature {
    /** Whether the feature is a fold of a flexible screen or a hinge between two screens. */
    public static final class Type {
        public static final Type FOLD = new Type("FOLD");
        public static final Type HINGE = new Type("HINGE");

        private final String description;

        private Type(String description) {
            this.description = description;
        }

        @Override
        public String toString() { return description; }
    }

    private final Bounds featureBounds;
    private final Type type;
    private final FoldingFeature.State state;

    /**
     * androidx.window rejects bounds of zero width and height, or bounds not starting at the
     * window's left or top edge; this stub stores any bounds.
     */
    public HardwareFoldingFeature(Bounds featureBounds, Type type, FoldingFeature.State state) {
        this.featureBounds = featureBounds;
        this.type = type;
        this.state = state;
    }

    @Override
    public Bounds getFeatureBounds() { return featureBounds; }

    public Type getType() { return type; }

    @Override
    public FoldingFeature.State getState() { return state; }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HardwareFoldingFeature)) return false;
        HardwareFoldingFeature f = (HardwareFoldingFeature) other;
        return featureBounds.equals(f.featureBounds) && type == f.type && state == f.state;
    }

    @Override
    public int hashCode() { return (featureBounds.hashCode() * 31 + type.hashCode()) * 31 + state.hashCode(); }

    @Override
    public String toString() {
        return "HardwareFoldingFeature { " + featureBounds + ", type=" + type + ", state=" + state + " }";
    }
}
