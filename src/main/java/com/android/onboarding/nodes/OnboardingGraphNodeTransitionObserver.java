/*
 * Reduces an observer's event stream to node transitions. An event is passed on only when its node
 * id differs from the previous event's, so a run of events on one node reaches the wrapped
 * observer once. The first event always passes.
 */
package com.android.onboarding.nodes;

public final class OnboardingGraphNodeTransitionObserver implements OnboardingGraphLog$Observer {

    private final OnboardingGraphLog$Observer observer;
    private Long currentNodeId;

    public OnboardingGraphNodeTransitionObserver(OnboardingGraphLog$Observer observer) {
        this.observer = observer;
    }

    @Override
    public final void onEvent(OnboardingEvent event) {
        long nodeId = event.getNodeId();
        if (currentNodeId == null || nodeId != currentNodeId) {
            currentNodeId = event.getNodeId();
            observer.onEvent(event);
        }
    }
}
