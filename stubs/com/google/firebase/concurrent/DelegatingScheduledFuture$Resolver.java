// Stand-in for Firebase's DelegatingScheduledFuture.Resolver: only the members the app calls.
package com.google.firebase.concurrent;

public interface DelegatingScheduledFuture$Resolver {
    /** Schedules the work, with the completer that the work's outcome is handed to. */
    java.util.concurrent.ScheduledFuture addCompleter$ar$class_merging$ar$class_merging$ar$class_merging(com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal portal);
}
