// Stand-in for Play services' FeedbackUtils: only the members the app calls.
package com.google.android.gms.feedback.internal.common;

public class FeedbackUtils {
    public static void getAsyncPsdsOnBackgroundThread(android.content.Context context, com.google.android.gms.feedback.BaseFeedbackProductSpecificData productSpecificData, long startTickNanos) {}
}
