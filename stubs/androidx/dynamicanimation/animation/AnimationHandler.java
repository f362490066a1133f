// Stand-in for dynamicanimation's AnimationHandler: only its nested holder, under which the optimizer
// merged a card's view delegate (background drawable, compat padding, corner overlap, shadow padding).
package androidx.dynamicanimation.animation;

public class AnimationHandler {
    public static class DurationScaleChangeListener33 {
        /** The card's background, a RoundRectDrawable. */
        public Object AnimationHandler$DurationScaleChangeListener33$ar$mListener;
        private boolean useCompatPadding;
        private boolean preventCornerOverlap = true;
        private final int[] shadowPadding = new int[4];

        public DurationScaleChangeListener33(Object background) {
            AnimationHandler$DurationScaleChangeListener33$ar$mListener = background;
        }

        public boolean getUseCompatPadding() {
            return useCompatPadding;
        }

        public void setUseCompatPadding(boolean useCompatPadding) {
            this.useCompatPadding = useCompatPadding;
        }

        public boolean getPreventCornerOverlap() {
            return preventCornerOverlap;
        }

        public void setPreventCornerOverlap(boolean preventCornerOverlap) {
            this.preventCornerOverlap = preventCornerOverlap;
        }

        public void setShadowPadding(int left, int top, int right, int bottom) {
            shadowPadding[0] = left;
            shadowPadding[1] = top;
            shadowPadding[2] = right;
            shadowPadding[3] = bottom;
        }

        /** left, top, right, bottom. */
        public int[] getShadowPadding() {
            return shadowPadding.clone();
        }
    }
}
