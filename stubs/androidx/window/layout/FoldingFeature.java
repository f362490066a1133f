// Stand-in for androidx.window's FoldingFeature: a fold or hinge of the window, with its posture.
package androidx.window.layout;

import androidx.window.core.Bounds;

public interface FoldingFeature {
    Bounds getFeatureBounds();

    State getState();

    /** The posture of the fold. */
    final class State {
        public static final State FLAT = new State("FLAT");
        public static final State HALF_OPENED = new State("HALF_OPENED");

        private final String description;

        private State(String description) {
            this.description = description;
        }

        @Override
        public String toString() { return description; }
    }
}
