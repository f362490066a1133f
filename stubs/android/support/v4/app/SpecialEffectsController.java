// Stand-in for the support library's SpecialEffectsController: the fragment transition effects of one container.
package android.support.v4.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SpecialEffectsController {
    public final ViewGroup container;

    public SpecialEffectsController(ViewGroup container) {
        this.container = container;
    }

    /** One effect (an animation or a transition) run for an operation. */
    public static class Effect {
    }

    /** A fragment's view change in the container, finished once all its effects are. */
    public static class Operation {
        final List<Effect> effects = new ArrayList<>();
        private final List<Runnable> completionListeners = new ArrayList<>();

        public final void addEffect(Effect effect) {
            effects.add(effect);
        }

        public final void addCompletionListener(Runnable listener) {
            completionListeners.add(listener);
        }

        /** Marks one effect done; the operation completes when none is left. */
        public final void completeEffect(Effect effect) {
            if (effects.remove(effect) && effects.isEmpty()) {
                for (Runnable listener : new ArrayList<>(completionListeners)) {
                    listener.run();
                }
                completionListeners.clear();
            }
        }
    }
}
