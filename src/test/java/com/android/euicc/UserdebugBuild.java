package com.android.euicc;

import com.google.android.euicc.EuiccGoogleBaseApplication;
import java.lang.reflect.Field;
import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowBuild;
import sun.misc.Unsafe;

/**
 * Runs a test on a userdebug build, where the debug-only screens and adb hooks work. The
 * Application reads the build type once, when its class loads, and Robolectric keeps that class
 * across tests; so the rule sets Build.TYPE and the flag read from it, and puts the flag back after.
 * The flag is static final, which compiled code takes as a constant: pom.xml's argLine keeps the JIT
 * off the Application class, so every call reads the flag as the rule last set it.
 */
public class UserdebugBuild extends ExternalResource {
    /** Sets the build type the app sees: userdebug, or the host's own when off. */
    public static void set(boolean on) throws Exception {
        ShadowBuild.setType(on ? "userdebug" : "unknown");
        Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Unsafe unsafe = (Unsafe) unsafeField.get(null);
        Field flag = EuiccGoogleBaseApplication.class.getDeclaredField("IS_USERDEBUG");
        unsafe.putBooleanVolatile(unsafe.staticFieldBase(flag), unsafe.staticFieldOffset(flag), on);
    }

    @Override
    protected void before() throws Exception {
        set(true);
    }

    @Override
    protected void after() {
        try {
            set(false);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
