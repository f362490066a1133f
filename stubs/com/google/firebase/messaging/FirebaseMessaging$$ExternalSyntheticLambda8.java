// Stand-in for Firebase's FirebaseMessaging$$ExternalSyntheticLambda8: only the members the app calls.
package com.google.firebase.messaging;

public class FirebaseMessaging$$ExternalSyntheticLambda8 {
}
