// Stand-in for Firebase's EnhancedIntentService: only the members the app calls.
package com.google.firebase.messaging;

public class EnhancedIntentService {
    public void handleIntent(android.content.Intent intent) {}
}
