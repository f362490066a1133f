/*
 * Defines a race-condition test that sends two profile switches close together and then checks
 * which eSIM profiles end up active. checkPreConditions says whether the needed subscriptions
 * exist, runTest issues the switches, and checkPostConditions judges the result.
 * getCallbackActions returns the tags that runTest passes to switchToProfile. Every step branches
 * on isMepSupportedAndEnabled. Without MEP the device switches to B and then to C, and C must end
 * up as the first active embedded profile. With MEP, C and D are switched onto ports and the whole
 * active list is inspected.
 */
package com.android.euicc.ui.settings;

import android.telephony.SubscriptionInfo;

import androidx.core.os.BuildCompat;

import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda7;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.List;

public final class DevSettingsRaceConditionsActivity$3 extends DevSettingsRaceConditionsActivity$RcAsyncTask {
    public static final int DevSettingsRaceConditionsActivity$3$ar$NoOp = 0;
    final SubscriptionInfo subscriptionC;
    final SubscriptionInfo subscriptionD;
    /**
     * These two tags are the first argument of the two switchToProfile calls in runTest and are
     * also returned by getCallbackActions, so a changed value takes effect in both places.
     */
    final String callbackAction1 = "switch_action_1";
    final String callbackAction2 = "switch_action_2";
    final DevSettingsRaceConditionsActivity raceConditionsActivity;
    final SubscriptionInfo subscriptionA;
    final SubscriptionInfo subscriptionB;

    /**
     * The arguments are stored out of name order: the first becomes subscriptionC, the second
     * subscriptionD, the third subscriptionA and the fourth subscriptionB.
     */
    public DevSettingsRaceConditionsActivity$3(DevSettingsRaceConditionsActivity devSettingsRaceConditionsActivity, SubscriptionInfo subscriptionInfo, SubscriptionInfo subscriptionInfo2, SubscriptionInfo subscriptionInfo3, SubscriptionInfo subscriptionInfo4) {
        super(devSettingsRaceConditionsActivity);
        this.subscriptionC = subscriptionInfo;
        this.subscriptionD = subscriptionInfo2;
        this.subscriptionA = subscriptionInfo3;
        this.subscriptionB = subscriptionInfo4;
        this.raceConditionsActivity = devSettingsRaceConditionsActivity;
    }

    /**
     * Returns a new two-element array on each call, in the same order as the switches in runTest.
     */
    @Override // com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity$RcAsyncTask
    public final String[] getCallbackActions() {
        return new String[]{this.callbackAction1, this.callbackAction2};
    }

    /**
     * Returns empty when the final state matches the expectation, otherwise a message describing
     * what was found.
     */
    @Override // com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity$RcAsyncTask
    public final Optional checkPostConditions() {
        // Without MEP only one profile is checked, and because the last switch targeted C, C must
        // be the first active embedded profile. Example: if the first active id is 5 and C's id is
        // 7, the shared CallbackResult helper builds the message with the " enabled" suffix.
        if (!this.raceConditionsActivity.isMepSupportedAndEnabled()) {
            SubscriptionInfo firstActiveEmbeddedSubInfo = this.raceConditionsActivity.getFirstActiveEmbeddedSubInfo();
            if (firstActiveEmbeddedSubInfo == null) {
                return Optional.of("Expected " + this.subscriptionC.getDisplayName() + " to be enabled, found 0 profile enabled");
            } else if (firstActiveEmbeddedSubInfo.getSubscriptionId() == this.subscriptionC.getSubscriptionId()) {
                return Optional.empty();
            } else {
                return Optional.of(DevSettingsRaceConditionsActivity$CallbackResult.DevSettingsRaceConditionsActivity$CallbackResult$ar$MethodOutlining(firstActiveEmbeddedSubInfo, this.subscriptionC, " enabled"));
            }
        } else {
            // With MEP, an empty list fails at once with a zero-profiles message. Otherwise the
            // check passes only if each stream finds at least one match: one predicate is built
            // from subscriptionA and one from subscriptionD.
            final List<SubscriptionInfo> activeEmbeddedSubInfoList = this.raceConditionsActivity.getActiveEmbeddedSubInfoList();
            if (activeEmbeddedSubInfoList.isEmpty()) {
                return Optional.of("Expected " + this.subscriptionA.getDisplayName() + " and" + this.subscriptionD.getDisplayName() + " to be enabled, found 0 profiles enabled");
            }
            if (!Collection$_EL.stream(activeEmbeddedSubInfoList).noneMatch(new CarrierInfoStore$$ExternalSyntheticLambda7(this.subscriptionA, 9))
                    && !Collection$_EL.stream(activeEmbeddedSubInfoList).noneMatch(new CarrierInfoStore$$ExternalSyntheticLambda7(this.subscriptionD, 10))) {
                return Optional.empty();
            }
            // The failure message names at most two active profiles. A one-entry list gives just
            // its name, and a longer list adds " and " plus the second name and ignores any
            // others.
            return Optional.of("Expected " + this.subscriptionA.getDisplayName() + "and " + this.subscriptionD.getDisplayName() + " to be enabled, found " + activeEmbeddedSubInfoList.get(0).getDisplayName() + (activeEmbeddedSubInfoList.size() > 1 ? " and " + activeEmbeddedSubInfoList.get(1).getDisplayName() : "") + " enabled");
        }
    }

    @Override // com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity$RcAsyncTask
    public final Optional checkPreConditions() {
        if (this.raceConditionsActivity.isMepSupportedAndEnabled()) {
            // The null test must come before size() to avoid a NullPointerException. With MEP, the
            // list must hold at least two active embedded profiles and both C and D must be
            // non-null.
            if (this.raceConditionsActivity.getActiveEmbeddedSubInfoList() == null || this.raceConditionsActivity.getActiveEmbeddedSubInfoList().size() < 2 || this.subscriptionC == null || this.subscriptionD == null) {
                return Optional.of("Test precondition not satisfied: you need at least two enabled eSIM profile and two disabled eSIM profiles");
            }
        } else if (this.subscriptionA == null || this.subscriptionB == null || this.subscriptionC == null) {
            return Optional.of("Test precondition not satisfied: you need at least one enabled eSIM profile and two disabled eSIM profiles");
        }
        return Optional.empty();
    }

    @Override // com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity$RcAsyncTask
    public final String runTest() {
        try {
            if (this.raceConditionsActivity.isMepSupportedAndEnabled()) {
                // With MEP, C is switched onto B's port. After a 7000 ms wait, D is switched onto
                // the port of the second active profile, but only if that profile is now C;
                // otherwise -1 is passed as the port.
                this.raceConditionsActivity.switchToProfile(this.callbackAction1, this.subscriptionC.getSubscriptionId(), this.subscriptionB.getPortIndex());
                Thread.sleep(7000L);
                this.raceConditionsActivity.switchToProfile(this.callbackAction2, this.subscriptionD.getSubscriptionId(), this.raceConditionsActivity.getSecondActiveEmbeddedSubInfo().getSubscriptionId() == this.subscriptionC.getSubscriptionId() ? this.raceConditionsActivity.getSecondActiveEmbeddedSubInfo().getPortIndex() : -1);
                return null;
            } else if (BuildCompat.isAtLeastT()) {
                // From Android T the overload that takes a port index is used, with port 0; older
                // releases use the two-argument form. The 300 ms pause keeps the second request
                // close behind the first.
                this.raceConditionsActivity.switchToProfile(this.callbackAction1, this.subscriptionB.getSubscriptionId(), 0);
                Thread.sleep(300L);
                this.raceConditionsActivity.switchToProfile(this.callbackAction2, this.subscriptionC.getSubscriptionId(), 0);
                return null;
            } else {
                this.raceConditionsActivity.switchToProfile(this.callbackAction1, this.subscriptionB.getSubscriptionId());
                Thread.sleep(300L);
                this.raceConditionsActivity.switchToProfile(this.callbackAction2, this.subscriptionC.getSubscriptionId());
                return null;
            }
        } catch (InterruptedException unused) {
            return "InterruptedException during sleep() on AsyncTask thread";
        }
    }

    @Override // com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity$RcAsyncTask
    public final String getTestName() {
        return "testSwitchQuickly";
    }

    /**
     * The text is built from B's and C's display names in both modes, with each line labelled by
     * its callback tag.
     */
    @Override // com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity$RcAsyncTask
    public final String getInProgressMessage() {
        StringBuilder m = new StringBuilder();
        m.append(this.callbackAction1);
        m.append(": ");
        m.append("switching to ");
        m.append(this.subscriptionB.getDisplayName());
        m.append(" ...\n");
        m.append(this.callbackAction2);
        m.append(": ");
        m.append("switching to ");
        m.append(this.subscriptionC.getDisplayName());
        m.append("...");
        return m.toString();
    }
}
