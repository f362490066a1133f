// Stand-in for androidx.window's EmbeddingAnimationParams: the background and the animations of an
// embedded activity's open and close transitions.
package androidx.window.embedding;

public final class EmbeddingAnimationParams {
    /** Which animation a transition uses. */
    public static final class AnimationSpec {
        public static final AnimationSpec DEFAULT = new AnimationSpec(0);
        public static final AnimationSpec JUMP_CUT = new AnimationSpec(1);

        public final int value;

        private AnimationSpec(int value) {
            this.value = value;
        }
    }

    public final EmbeddingAnimationBackground animationBackground;
    public final AnimationSpec openAnimation;
    public final AnimationSpec closeAnimation;
    public final AnimationSpec changeAnimation;

    public EmbeddingAnimationParams(EmbeddingAnimationBackground animationBackground, AnimationSpec openAnimation,
            AnimationSpec closeAnimation, AnimationSpec changeAnimation) {
        this.animationBackground = animationBackground;
        this.openAnimation = openAnimation;
        this.closeAnimation = closeAnimation;
        this.changeAnimation = changeAnimation;
    }
}
