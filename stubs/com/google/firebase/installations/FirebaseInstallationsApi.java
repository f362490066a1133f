// Stand-in for Firebase's FirebaseInstallationsApi: a phone without Firebase has no installation,
// so the id and token tasks fail.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseInstallationsApi {
    public Task getId() {
        return Tasks.forException(new IOException("Firebase Installations Service is unavailable"));
    }

    public Task getToken$ar$ds() {
        return Tasks.forException(new IOException("Firebase Installations Service is unavailable"));
    }
}
