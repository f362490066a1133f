/*
 * Checks that values the modem service sends survive a binder parcel round trip. A RadioIssue
 * passed through an IGRilListener.Stub.Proxy around a local stub arrives at onRadioIssueDetected.
 * A RadioLinkConditionInfo written to a parcel and read back through CREATOR gives the same
 * toString. Both checks compare toString output, so a field that toString leaves out is not
 * checked.
 */
package com.google.android.grilservice;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import com.google.android.gril.RadioIssue;
import com.google.android.gril.RadioLinkConditionInfo;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the modem service sends to the app's listener, read back from the binder parcel. */
@RunWith(RobolectricTestRunner.class)
public class GRilListenerTest {

    @Test
    public void modemIndicationsAreReadBackAsTheTypesSent() throws Exception {
        List<RadioIssue> received = new ArrayList<>();
        IGRilListener.Stub listener = new IGRilListener.Stub() {
            @Override public void onRadioStateChanged(int state) {}
            @Override public void onPingIndication() {}
            @Override public void onRadioIssueDetected(RadioIssue radioIssue) {
                received.add(radioIssue);
            }
        };
        RadioIssue issue = new RadioIssue();
        issue.mIssueId = 7;
        issue.mTitle = "No signal";
        issue.mSlotId = 1;
        // The proxy writes the issue into a parcel and transacts with a stub in the same process,
        // which reads it back and calls onRadioIssueDetected on this thread; received.get(0)
        // therefore works right after.
        new IGRilListener.Stub.Proxy(listener).onRadioIssueDetected(issue);
        assertEquals(issue.toString(), received.get(0).toString());

        RadioLinkConditionInfo info = new RadioLinkConditionInfo();
        info.slotId = 1;
        info.blerInd = new RadioLinkConditionInfo.BlerInd();
        info.blerInd.uplinkBlerStatus = 2;
        info.radioLinkDegradation = new RadioLinkConditionInfo.RadioLinkDegradation();
        info.radioLinkDegradation.isDegraded = true;
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // The parcel is rewound so createFromParcel reads from the first byte written.
        parcel.setDataPosition(0);
        assertEquals(info.toString(), RadioLinkConditionInfo.CREATOR.createFromParcel(parcel).toString());
        // Recycling returns the parcel to the pool that Parcel.obtain draws from.
        parcel.recycle();
    }
}
