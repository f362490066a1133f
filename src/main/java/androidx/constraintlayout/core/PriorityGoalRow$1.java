package androidx.constraintlayout.core;

import android.telephony.euicc.EuiccNotification;

import java.util.Comparator;

/**
 * The app's comparator that the optimizer merged under this name. Kind 3 orders the eUICC's
 * pending notifications by target address, then by sequence number, so that NotificationSender
 * sends the notifications of one server one after another, oldest first.
 */
public final class PriorityGoalRow$1 implements Comparator {
    private final int kind;

    public PriorityGoalRow$1(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        EuiccNotification a = (EuiccNotification) first;
        EuiccNotification b = (EuiccNotification) second;
        String addressA = a.getTargetAddr() == null ? "" : a.getTargetAddr();
        String addressB = b.getTargetAddr() == null ? "" : b.getTargetAddr();
        int byAddress = addressA.compareTo(addressB);
        return byAddress != 0 ? byAddress : Integer.compare(a.getSeq(), b.getSeq());
    }
}
