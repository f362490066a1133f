package com.android.euicc.ui.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import java.util.List;
import com.google.android.euicc.R;
import com.google.android.euicc.StartScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class GroupSimsActivityTest {
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void twoUngroupedSimsCanBeGrouped() throws Exception {
        GroupSimsActivity activity = (GroupSimsActivity) StartScreen.open(GroupSimsActivity.class.getName());
        shadowOf(activity.subscriptionManager).setAvailableSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setDisplayName("Carrier A").buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).setDisplayName("Carrier B").buildSubscriptionInfo());
        activity.findViewById(R.id.refresh_button).performClick();
        ListView sims = activity.simList;
        for (int i = 0; i < 100 && (sims.getAdapter() == null || sims.getAdapter().getCount() < 2); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(" Name:Carrier A SubId:1 Group:null", sims.getAdapter().getItem(0));

        shadowOf(sims).performItemClick(0);
        shadowOf(sims).performItemClick(1);
        assertEquals(List.of(0, 1), activity.getSelectedPositions());
        // Two ungrouped SIMs offer grouping only.
        List<String> buttons = StartScreen.texts(activity.getWindow().getDecorView());
        assertTrue(buttons.toString(), buttons.contains("Group sims") && !buttons.contains("Ungroup sims"));
        assertTrue(withText(activity.getWindow().getDecorView(), "Group sims").isEnabled());
    }
}
