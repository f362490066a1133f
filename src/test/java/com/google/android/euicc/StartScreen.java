package com.google.android.euicc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.service.euicc.EuiccProfileInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.android.euicc.Host;
import com.android.euicc.Slots;
import host.euicc.EuiccCardController;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;

/**
 * The host's part of a start, as Android does it: Robolectric creates the manifest's Application
 * on the phone that the host set-up gives; this opens the activity that answers an intent
 * action (or the named activity), runs its main looper and reads the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
    public static final String MANAGE = "android.telephony.euicc.action.MANAGE_EMBEDDED_SUBSCRIPTIONS";

    /**
     * The start command (README): opens the screen of -Dstart.target, an intent action or an
     * activity class (the profile list by default), prints its texts and saves a screenshot to
     * -Dstart.png.
     */
    @After
    public void removeHost() {
        Host.remove();
    }

    @Test
    public void open() throws Exception {
        insertEsimWithProfiles();
        Activity activity = open(System.getProperty("start.target", MANAGE));
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println(text);
        }
        String png = System.getProperty("start.png", "target/screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            screenshot(activity).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png);
    }

    /**
     * The phone's SIM: slot 0's eUICC, behind telephony's card controller, holds an enabled and a
     * disabled profile. The phone starts: telephony loads the enabled one and lists both through the
     * app's EuiccService, as embedded subscriptions, which the screens read. Remove the host after
     * a test ({@link Host#remove}).
     */
    public static EuiccCardController.Card insertEsimWithProfiles() throws Exception {
        EuiccCardController.Card card = Host.install(false);
        card.putProfile(new EuiccProfileInfo.Builder(Slots.ESIM_ICCID).setServiceProviderName("Carrier A")
                .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL).build(), 0);
        card.putProfile(new EuiccProfileInfo.Builder("89010000000000000037").setServiceProviderName("Carrier B")
                .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL).build(), -1);
        Host.powerOn();
        return card;
    }

    /** Opens the activity that answers the action, or the activity of that class name. */
    public static Activity open(String target) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBuild.setManufacturer("Google");
        PackageManager pm = app.getPackageManager();
        Intent intent = new Intent(target).setPackage(app.getPackageName());
        ResolveInfo resolved = pm.resolveActivity(intent, 0);
        String name = resolved != null ? resolved.activityInfo.name : target;
        intent.setComponent(new ComponentName(app.getPackageName(), name));
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The texts of the visible text views, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }

    static Bitmap screenshot(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }
}
