package com.android.euicc.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SubscriptionInfo;
import android.view.View;
import android.widget.TextView;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.google.android.euicc.R;
import com.android.euicc.telephony.SubManagerWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsActivityTest {
    @Test
    public void showsAnInactiveProfileAndReportsAFailedRemoval() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SubscriptionInfo profile = SubscriptionInfoBuilder.newBuilder()
                .setId(5).setDisplayName("Test Carrier").setIsEmbedded(true)
                .setIccId("8901260000000000005").setSimSlotIndex(-1).buildSubscriptionInfo();
        shadowOf(SubManagerWrapper.get(app).subscriptionManager).setAvailableSubscriptionInfos(profile);
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(
                app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        shadowOf(SubManagerWrapper.get(app).subscriptionManager).setAllSubscriptionInfos(profile);

        Activity activity = Robolectric.buildActivity(ProfileSettingsActivity.class,
                new Intent(app, ProfileSettingsActivity.class).putExtra("subscription_id", 5)).setup().get();
        TextView status = activity.findViewById(R.id.profile_settings_status);
        for (int i = 0; i < 100 && (status == null || status.getText().length() == 0); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            status = activity.findViewById(R.id.profile_settings_status);
        }
        assertEquals(activity.getString(R.string.profile_disabled), status.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.profile_settings_enable_button).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.profile_settings_remove_button).getVisibility());

        // Removing asks first; no eUICC answers the deletion here, so the screen reports it failed.
        activity.findViewById(R.id.profile_settings_remove_button).performClick();
        ShadowLooper.idleMainLooper();
        FragmentManager fragments = ((AppCompatActivity) activity).getSupportFragmentManager();
        ((ConfirmDialogFragment) fragments.findFragmentByTag("ConfirmDialogFragment"))
                .onClick(null, DialogInterface.BUTTON_POSITIVE);
        Fragment failure = null;
        for (int i = 0; i < 100 && failure == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            failure = fragments.findFragmentByTag("AlertDialogFragment");
        }
        assertEquals(activity.getString(R.string.remove_fail_title), failure.getArguments().getString("title"));
    }
}
