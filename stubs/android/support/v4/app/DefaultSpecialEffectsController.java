// Stand-in for the support library's DefaultSpecialEffectsController: runs view animations as an operation's effects.
package android.support.v4.app;

import android.view.ViewGroup;

public class DefaultSpecialEffectsController extends SpecialEffectsController {
    public DefaultSpecialEffectsController(ViewGroup container) {
        super(container);
    }

    /** The operation an animation belongs to. */
    public static class AnimationInfo {
        public final Operation operation;

        public AnimationInfo(Operation operation) {
            this.operation = operation;
        }
    }

    /** An animation effect of an operation. */
    public static class AnimationEffect extends Effect {
        public final AnimationInfo animationInfo;

        public AnimationEffect(AnimationInfo animationInfo) {
            this.animationInfo = animationInfo;
            animationInfo.operation.addEffect(this);
        }
    }
}
