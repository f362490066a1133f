// Stand-in for Firebase's FirebaseMessagingService: only the members the app calls.
package com.google.firebase.messaging;

public class FirebaseMessagingService {
}
