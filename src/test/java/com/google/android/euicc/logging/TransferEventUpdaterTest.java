package com.google.android.euicc.logging;

import static org.junit.Assert.assertEquals;

import com.android.euicc.ProcessStart;
import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.google.common.logging.Euicc$EsimTransferInfo;
import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$EuiccEvent$Builder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransferEventUpdaterTest {
    /** The transfer event's type and result go into the logged event as the app numbers them. */
    @Test
    public void transferEventKeepsItsTypeAndResult() {
        ProcessStart.app();
        Euicc$EuiccEvent event = new TransferEventUpdater(new EsimTransferEventInfo$Builder()
                .setEventType(3).setEventResult(2).setCarrierId(1989)
                .setSourceDeviceType("ios").setExtraInformation("").build())
                .update(Euicc$EuiccEvent.DEFAULT_INSTANCE);
        Euicc$EsimTransferInfo info = event.esimTransferInfo_;
        assertEquals(3, info.type_);
        assertEquals(2, info.eventResult_);
        assertEquals(1989, info.carrierId_);
        assertEquals("ios", info.sourceDeviceType_);
    }

    /** A new builder of the event is the event's own builder, so its typed setters are reachable. */
    @Test
    public void eventBuilderIsTheEventsOwnBuilder() {
        Euicc$EuiccEvent event = ((Euicc$EuiccEvent$Builder) Euicc$EuiccEvent.DEFAULT_INSTANCE.toBuilder())
                .setBootSessionId(42L).build();
        assertEquals(42L, event.bootSessionId_);
    }
}
