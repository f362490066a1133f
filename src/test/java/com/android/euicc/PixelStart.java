package com.android.euicc;

import android.content.Context;
import com.google.android.euicc.pixel.release.EuiccGoogleApplication;
import com.google.firebase.FirebaseApp;
import java.lang.reflect.Method;
import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowBuild;

/**
 * The app started on a Pixel: the phone's maker is Google before the Application starts, so the
 * start sets up what it sets up only there (Firebase). Robolectric otherwise starts the app on a
 * phone of no maker, before the test can name one. A test names it in
 * {@code @Config(application = PixelStart.class)}; the process, and with it the FirebaseApp, ends
 * with the test.
 */
public class PixelStart extends EuiccGoogleApplication implements TestLifecycleApplication {
    @Override
    protected void attachBaseContext(Context base) {
        ShadowBuild.setManufacturer("Google");
        super.attachBaseContext(base);
    }

    @Override
    public void beforeTest(Method method) {}

    @Override
    public void prepareTest(Object test) {}

    @Override
    public void afterTest(Method method) {
        synchronized (FirebaseApp.LOCK) {
            FirebaseApp.INSTANCES.clear();
        }
    }
}
