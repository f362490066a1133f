package com.android.euicc;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.telephony.UiccCardInfo;
import android.telephony.UiccSlotInfo;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.UiccCardInfoBuilder;
import org.robolectric.shadows.UiccPortInfoBuilder;
import org.robolectric.shadows.UiccSlotInfoBuilder;

/** The phone's SIM slots as telephony reports them: an active eSIM in slot 0, a pSIM in slot 1. */
public final class Slots {
    public static final String ESIM_ICCID = "89010000000000000011";
    public static final String PSIM_ICCID = "89010000000000000029";
    public static final String EID = "89049032000000000000000000000001";
    /** The carrier of the physical SIM, as telephony identifies it. */
    public static final int PSIM_CARRIER_ID = 1;
    /** The physical SIM's service provider name, its USIM's IMSI and operator, and its AKA answer. */
    public static final String PSIM_NAME = "Carrier One";
    public static final String PSIM_IMSI = "310260000000001";
    public static final String PSIM_OPERATOR = "310260";
    public static final byte[] PSIM_RES = {1, 2, 3, 4, 5, 6, 7, 8};

    private Slots() {}

    /** Slot 0 holds the active eUICC; with a card, slot 1 holds an inactive physical SIM. */
    public static void set(Context context, boolean psimInserted) {
        List<UiccSlotInfo> slots = new ArrayList<>();
        List<UiccCardInfo> cards = new ArrayList<>();
        slots.add(UiccSlotInfoBuilder.newBuilder().setIsEuicc(true).setCardId(EID).setCardStateInfo(2)
                .addPort(ESIM_ICCID, 0, 0, true).build());
        cards.add(UiccCardInfoBuilder.newBuilder().setCardId(0).setPhysicalSlotIndex(0)
                .setIsEuicc(true).setEid(EID)
                .setPorts(List.of(UiccPortInfoBuilder.newBuilder().setIccId(ESIM_ICCID)
                        .setLogicalSlotIndex(0).setIsActive(true).build())).build());
        if (psimInserted) {
            slots.add(UiccSlotInfoBuilder.newBuilder().setIsRemovable(true).setCardStateInfo(2)
                    .addPort(PSIM_ICCID, 0, -1, false).build());
            cards.add(UiccCardInfoBuilder.newBuilder().setCardId(1).setPhysicalSlotIndex(1)
                    .setIsRemovable(true).setPorts(List.of(UiccPortInfoBuilder.newBuilder()
                            .setIccId(PSIM_ICCID).setLogicalSlotIndex(-1).build())).build());
        }
        TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setUiccSlotsInfo(slots.toArray(new UiccSlotInfo[0]));
        shadowOf(telephony).setUiccCardsInfo(cards);
    }
}
