/*
 * Tests the group-SIMs debug screen on a phone whose eSIM holds profiles. Tapping two list entries
 * selects a primary SIM and an opportunistic SIM, and the group and ungroup buttons then change
 * their grouping. Both the list labels and SubscriptionManager must reflect each change. Each list
 * item reads as a role prefix, name, subscription id and group UUID. The Host fixture is removed
 * after each test so later tests start without it.
 */
package com.android.euicc.ui.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.google.android.euicc.R;
import com.google.android.euicc.StartScreen;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupSimsActivityTest {
    @After
    public void tearDown() {
        Host.remove();
    }

    /**
     * Depth-first search for the first TextView whose text equals the label exactly. It returns
     * null when nothing matches.
     */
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
    public void groupsTwoSimsWithTheSecondOpportunisticAndUngroupsThem() throws Exception {
        StartScreen.insertEsimWithProfiles();
        GroupSimsActivity activity = (GroupSimsActivity) StartScreen.open(GroupSimsActivity.class.getName());
        ListView sims = activity.simList;
        // The adapter may be filled after the screen opens, so the test waits until both
        // subscriptions are listed before reading labels.
        Await.until(() -> sims.getAdapter() != null && sims.getAdapter().getCount() == 2);
        // An ungrouped entry has an empty role prefix, which leaves the leading space, and its
        // group is null.
        assertEquals(" Name:Carrier A SubId:1 Group:null", sims.getAdapter().getItem(0));

        // One SIM alone can be neither grouped nor ungrouped. The first SIM tapped is the primary
        // one, the second the opportunistic one, which is switched to.
        shadowOf(sims).performItemClick(0);
        // With only the first SIM selected, the group button is disabled. It is looked up once
        // here and reused after the second tap enables it.
        View group = withText(activity.getWindow().getDecorView(), "Group sims");
        assertFalse(group.isEnabled());
        shadowOf(sims).performItemClick(1);
        assertTrue(group.isEnabled());
        group.performClick();
        // The list refreshes after grouping, so the test waits for the second entry to gain the
        // <MSO> prefix. The group UUID is not known in advance and is read back from subscription
        // 2.
        Await.until(() -> String.valueOf(sims.getAdapter().getItem(1)).startsWith("<MSO>"));
        String groupUuid = activity.subscriptionManager.getActiveSubscriptionInfo(2).getGroupUuid().toString();
        assertEquals("<MNO> Name:Carrier A SubId:1 Group:" + groupUuid, sims.getAdapter().getItem(0));
        assertEquals("<MSO> Name:Carrier B SubId:2 Group:" + groupUuid, sims.getAdapter().getItem(1));

        // Both SIMs are selected again in the same order, primary first, before ungrouping.
        shadowOf(sims).performItemClick(0);
        shadowOf(sims).performItemClick(1);
        withText(activity.getWindow().getDecorView(), "Ungroup sims").performClick();
        Await.until(() -> String.valueOf(sims.getAdapter().getItem(1)).endsWith("Group:null"));
        assertEquals(" Name:Carrier B SubId:2 Group:null", sims.getAdapter().getItem(1));
        // Ungrouping must also clear the opportunistic flag on subscription 2, not just empty its
        // group.
        assertFalse(activity.subscriptionManager.getActiveSubscriptionInfo(2).isOpportunistic());
    }
}
