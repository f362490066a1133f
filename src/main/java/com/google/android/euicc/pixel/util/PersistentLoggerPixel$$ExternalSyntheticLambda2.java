/*
 * Turns one profile into one erase-subscription stats event, run once for each profile the
 * consumer is given. The erase info, the event and the erased-profile count are captured at
 * construction and are the same for every call; only the profile passed to accept changes. accept
 * copies the profile fields and the captured values into an EuiccEraseSubscriptionReported
 * message, builds it, reads the fields back, and writes them in a fixed order as a StatsEvent
 * through StatsLog.
 */
package com.google.android.euicc.pixel.util;

import _COROUTINE._BOUNDARY;

import android.util.StatsEvent;
import android.util.StatsLog;

import com.google.android.pixeltelephony.EuiccEraseSubscriptionReported;
import com.google.common.logging.Euicc$EraseSubscriptionInfo;
import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$EventResult;
import com.google.common.logging.Euicc$ProfileInfo;
import com.google.mlkit.logging.schema.OnDeviceFaceLoadLogEvent;
import com.google.protobuf.GeneratedMessageLite$Builder;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class PersistentLoggerPixel$$ExternalSyntheticLambda2 implements Consumer {
    public final Euicc$EraseSubscriptionInfo f$1;
    public final Euicc$EuiccEvent f$2;
    public final int f$3;

    /**
     * The three captured values are stored unchanged and are only read inside accept.
     */
    public PersistentLoggerPixel$$ExternalSyntheticLambda2(Euicc$EraseSubscriptionInfo eraseSubscriptionInfo, Euicc$EuiccEvent euiccEvent, int erasedProfileCount) {
        this.f$1 = eraseSubscriptionInfo;
        this.f$2 = euiccEvent;
        this.f$3 = erasedProfileCount;
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        // Chaining is left to the default helper, so andThen runs this consumer first and then the
        // given one.
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        Euicc$EraseSubscriptionInfo eraseSubscriptionInfo = this.f$1;
        Euicc$EuiccEvent euiccEvent = this.f$2;
        int erasedProfileCount = this.f$3;
        // The argument must be a Euicc$ProfileInfo; any other type fails here with a
        // ClassCastException before anything is logged.
        Euicc$ProfileInfo profileInfo = (Euicc$ProfileInfo) obj;
        GeneratedMessageLite$Builder builder = EuiccEraseSubscriptionReported.DEFAULT_INSTANCE.createBuilder();
        String mccMnc = profileInfo.mccMnc_;
        // copyOnWrite comes before every write to builder.instance so that the write goes to the
        // builder's own copy and not to the shared default instance it was created from.
        builder.copyOnWrite();
        EuiccEraseSubscriptionReported mccMncInstance = (EuiccEraseSubscriptionReported) builder.instance;
        // This is a null check: a null string from the profile throws NullPointerException here,
        // and no event is written.
        mccMnc.getClass();
        // Each field sets its own bit in bitField0_, from 1 for mccMnc up to 2048 for the
        // erased-profile count, marking all twelve fields as present.
        mccMncInstance.bitField0_ |= 1;
        mccMncInstance.mccMnc_ = mccMnc;
        String simOperatorName = profileInfo.simOperatorName_;
        builder.copyOnWrite();
        EuiccEraseSubscriptionReported operatorNameInstance = (EuiccEraseSubscriptionReported) builder.instance;
        simOperatorName.getClass();
        operatorNameInstance.bitField0_ |= 2;
        operatorNameInstance.simOperatorName_ = simOperatorName;
        String groupIdLevel1 = profileInfo.groupIdLevel1_;
        builder.copyOnWrite();
        EuiccEraseSubscriptionReported groupIdInstance = (EuiccEraseSubscriptionReported) builder.instance;
        groupIdLevel1.getClass();
        groupIdInstance.bitField0_ |= 4;
        groupIdInstance.groupIdLevel1_ = groupIdLevel1;
        int euiccProfileClass = PersistentLoggerPixel.getEuiccProfileClass$ar$ds$ar$edu(profileInfo.simProfileClass_);
        builder.copyOnWrite();
        EuiccEraseSubscriptionReported profileClassInstance = (EuiccEraseSubscriptionReported) builder.instance;
        profileClassInstance.simProfileClass_ = OnDeviceFaceLoadLogEvent.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_6(euiccProfileClass);
        profileClassInstance.bitField0_ |= 8;
        // Maps the erase reset option to the atom's reset option value.
        int resetOptions = eraseSubscriptionInfo.resetOptions_;
        // For example, a reset option of 1 becomes 3 and a reset option of 3 becomes 4; any other
        // value, including 0, becomes 2.
        int resetOption = 3;
        if (resetOptions != 1) {
            resetOption = resetOptions != 3 ? 2 : 4;
        }
        builder.copyOnWrite();
        EuiccEraseSubscriptionReported resetOptionsInstance = (EuiccEraseSubscriptionReported) builder.instance;
        resetOptionsInstance.resetOptions_ = OnDeviceFaceLoadLogEvent.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_6(resetOption);
        resetOptionsInstance.bitField0_ |= 16;
        Euicc$EventResult eventResult = euiccEvent.eventResult_;
        // An event without a result falls back to the default result, so resultCode is still read
        // without a null dereference.
        if (eventResult == null) {
            eventResult = Euicc$EventResult.DEFAULT_INSTANCE;
        }
        int resultCode = eventResult.resultCode_;
        builder.copyOnWrite();
        EuiccEraseSubscriptionReported resultCodeInstance = (EuiccEraseSubscriptionReported) builder.instance;
        resultCodeInstance.bitField0_ |= 32;
        resultCodeInstance.resultCode_ = resultCode;
        long eventDurationMillis = euiccEvent.eventDurationMillis_;
        builder.copyOnWrite();
        EuiccEraseSubscriptionReported durationInstance = (EuiccEraseSubscriptionReported) builder.instance;
        durationInstance.bitField0_ |= 64;
        durationInstance.eventDurationMillis_ = eventDurationMillis;
        long euiccSessionId = euiccEvent.euiccSessionId_;
        builder.copyOnWrite();
        EuiccEraseSubscriptionReported euiccSessionInstance = (EuiccEraseSubscriptionReported) builder.instance;
        euiccSessionInstance.bitField0_ |= 128;
        euiccSessionInstance.euiccSessionId_ = euiccSessionId;
        long bootSessionId = euiccEvent.bootSessionId_;
        builder.copyOnWrite();
        EuiccEraseSubscriptionReported bootSessionInstance = (EuiccEraseSubscriptionReported) builder.instance;
        bootSessionInstance.bitField0_ |= 256;
        bootSessionInstance.bootSessionId_ = bootSessionId;
        int orderNumber = euiccEvent.orderNumber_;
        builder.copyOnWrite();
        EuiccEraseSubscriptionReported orderNumberInstance = (EuiccEraseSubscriptionReported) builder.instance;
        orderNumberInstance.bitField0_ |= 512;
        orderNumberInstance.orderNumber_ = orderNumber;
        boolean inSetupWizard = euiccEvent.inSetupWizard_;
        builder.copyOnWrite();
        EuiccEraseSubscriptionReported setupWizardInstance = (EuiccEraseSubscriptionReported) builder.instance;
        setupWizardInstance.bitField0_ |= 1024;
        setupWizardInstance.inSetupWizard_ = inSetupWizard;
        // The erased-profile count comes from the constructor, not from the event or the profile.
        builder.copyOnWrite();
        EuiccEraseSubscriptionReported profileCountInstance = (EuiccEraseSubscriptionReported) builder.instance;
        profileCountInstance.bitField0_ |= 2048;
        profileCountInstance.erasedProfileCount_ = erasedProfileCount;
        // The built message is read back field by field, so the event gets the values exactly as
        // they were stored in the message.
        EuiccEraseSubscriptionReported reported = (EuiccEraseSubscriptionReported) builder.build();
        String reportedMccMnc = reported.mccMnc_;
        String reportedSimOperatorName = reported.simOperatorName_;
        String reportedGroupIdLevel1 = reported.groupIdLevel1_;
        int profileClassNumber = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_18(reported.simProfileClass_);
        // A profile class that yields 0 is replaced by 2 before it is passed on; the reset option
        // below uses the same fallback.
        int reportedProfileClass = OnDeviceFaceLoadLogEvent.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_6(profileClassNumber == 0 ? 2 : profileClassNumber);
        int resetOptionNumber = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_18(reported.resetOptions_);
        int reportedResetOption = OnDeviceFaceLoadLogEvent.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_6(resetOptionNumber != 0 ? resetOptionNumber : 2);
        int reportedResultCode = reported.resultCode_;
        long reportedDurationMillis = reported.eventDurationMillis_;
        long reportedEuiccSessionId = reported.euiccSessionId_;
        long reportedBootSessionId = reported.bootSessionId_;
        int reportedOrderNumber = reported.orderNumber_;
        boolean reportedInSetupWizard = reported.inSetupWizard_;
        int reportedErasedProfileCount = reported.erasedProfileCount_;
        StatsEvent.Builder newBuilder = StatsEvent.newBuilder();
        newBuilder.setAtomId(210732);
        // StatsEvent fields are positional. The three strings, the ints, the longs and the boolean
        // must stay in this order to match the atom's field layout.
        newBuilder.writeString(reportedMccMnc);
        newBuilder.writeString(reportedSimOperatorName);
        newBuilder.writeString(reportedGroupIdLevel1);
        newBuilder.writeInt(reportedProfileClass);
        newBuilder.writeInt(reportedResetOption);
        newBuilder.writeInt(reportedResultCode);
        newBuilder.writeLong(reportedDurationMillis);
        newBuilder.writeLong(reportedEuiccSessionId);
        newBuilder.writeLong(reportedBootSessionId);
        newBuilder.writeInt(reportedOrderNumber);
        newBuilder.writeBoolean(reportedInSetupWizard);
        newBuilder.writeInt(reportedErasedProfileCount);
        // The event is encoded in a pooled buffer, and the built event is then written to
        // StatsLog.
        newBuilder.usePooledBuffer();
        StatsLog.write(newBuilder.build());
    }
}
