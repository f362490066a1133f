// Stand-in for androidx.transition's Transition: a change animated between scenes, told to its listeners.
package androidx.transition;

public abstract class Transition {
    /** Told when a transition starts and ends. */
    public interface TransitionListener {
        void onTransitionStart();

        void onTransitionEnd(Transition transition);
    }
}
