// Stand-in for Firebase's TopicsSubscriber: only the members the app calls.
package com.google.firebase.messaging;

public class TopicsSubscriber {
    public TopicsStore store;
    public boolean isSyncScheduledOrRunning() { return false; }
    public void syncWithDelaySecondsInternal(long delaySeconds) {}
}
