/*
 * Defines a race-condition test that sends disable requests, waits briefly, switches to other
 * profiles and then checks which profiles are active. Without MEP it sends subscription id -1 on
 * port 0 and then switches to B, and B must end up as the first active embedded profile. With MEP
 * it sends -1 on A's port and on B's port, then switches C onto A's port and D onto B's port.
 * getCallbackActions, runTest and getInProgressMessage all branch on isMepSupportedAndEnabled, so
 * the number of tags returned matches the number of switchToProfile calls: two without MEP and
 * four with it. checkPreConditions reports what runTest needs, and checkPostConditions judges the
 * outcome.
 */
package com.android.euicc.ui.settings;

import android.telephony.SubscriptionInfo;

import androidx.core.os.BuildCompat;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.List;

final class DevSettingsRaceConditionsActivity$4 extends DevSettingsRaceConditionsActivity$RcAsyncTask {
    final SubscriptionInfo subscriptionC;
    final SubscriptionInfo subscriptionD;
    /**
     * Tags 1 and 2 are used in both modes; tags 3 and 4 only with MEP. Each tag must stay paired
     * with the switchToProfile call that passes it in runTest.
     */
    final String callbackAction1 = "disable_then_switch_action_1";
    final String callbackAction2 = "disable_then_switch_action_2";
    final String callbackAction3 = "disable_then_switch_action_3";
    final String callbackAction4 = "disable_then_switch_action_4";
    final DevSettingsRaceConditionsActivity raceConditionsActivity;
    final SubscriptionInfo subscriptionA;
    final SubscriptionInfo subscriptionB;

    /**
     * The argument order is first C, then D, then A, then B.
     */
    public DevSettingsRaceConditionsActivity$4(DevSettingsRaceConditionsActivity devSettingsRaceConditionsActivity, SubscriptionInfo subscriptionInfo, SubscriptionInfo subscriptionInfo2, SubscriptionInfo subscriptionInfo3, SubscriptionInfo subscriptionInfo4) {
        super(devSettingsRaceConditionsActivity);
        this.subscriptionC = subscriptionInfo;
        this.subscriptionD = subscriptionInfo2;
        this.subscriptionA = subscriptionInfo3;
        this.subscriptionB = subscriptionInfo4;
        this.raceConditionsActivity = devSettingsRaceConditionsActivity;
    }

    /**
     * Returns a new array on each call. Its length follows the MEP setting at the time of the
     * call, so it only matches runTest when both see the same setting.
     */
    @Override // com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity$RcAsyncTask
    public final String[] getCallbackActions() {
        if (!this.raceConditionsActivity.isMepSupportedAndEnabled()) {
            return new String[]{this.callbackAction1, this.callbackAction2};
        }
        return new String[]{this.callbackAction1, this.callbackAction2, this.callbackAction3, this.callbackAction4};
    }

    @Override // com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity$RcAsyncTask
    public final Optional checkPostConditions() {
        // Without MEP, B was the last switch target, so B must be the first active embedded
        // profile. A null first profile or a different id produces a message.
        if (!this.raceConditionsActivity.isMepSupportedAndEnabled()) {
            SubscriptionInfo firstActiveEmbeddedSubInfo = this.raceConditionsActivity.getFirstActiveEmbeddedSubInfo();
            if (firstActiveEmbeddedSubInfo == null) {
                return Optional.of("Expected " + this.subscriptionB.getDisplayName() + " to be enabled, found 0 profile enabled");
            } else if (firstActiveEmbeddedSubInfo.getSubscriptionId() == this.subscriptionB.getSubscriptionId()) {
                return Optional.empty();
            } else {
                return Optional.of(DevSettingsRaceConditionsActivity$CallbackResult.DevSettingsRaceConditionsActivity$CallbackResult$ar$MethodOutlining(firstActiveEmbeddedSubInfo, this.subscriptionB, " enabled"));
            }
        } else {
            final List<SubscriptionInfo> activeEmbeddedSubInfoList = this.raceConditionsActivity.getActiveEmbeddedSubInfoList();
            // A null list is reported the same way as an empty one: as zero profiles enabled.
            if (activeEmbeddedSubInfoList == null || activeEmbeddedSubInfoList.isEmpty()) {
                return Optional.of("Expected " + this.subscriptionC.getDisplayName() + " and" + this.subscriptionD.getDisplayName() + " to be enabled, found 0 profiles enabled");
            }
            // The C check uses kind 1 (C's id and A's port). The D check also uses kind 1 (D's id
            // and B's port). Both must find a match.
            if (!Collection$_EL.stream(activeEmbeddedSubInfoList).noneMatch(new DevSettingsRaceConditionsActivity$4$$ExternalSyntheticLambda1(this.subscriptionC, this.subscriptionA, 1)) && !Collection$_EL.stream(activeEmbeddedSubInfoList).noneMatch(new DevSettingsRaceConditionsActivity$4$$ExternalSyntheticLambda1(this.subscriptionD, this.subscriptionB, 1))) {
                return Optional.empty();
            }
            // The failure message names the first active profile and then either the second one or
            // the text "no second profile" when there is none.
            SubscriptionInfo secondActiveEmbeddedSubInfo = this.raceConditionsActivity.getSecondActiveEmbeddedSubInfo();
            return Optional.of("Expected " + this.subscriptionC.getDisplayName() + " and " + this.subscriptionD.getDisplayName() + " to be enabled, found " + this.raceConditionsActivity.getFirstActiveEmbeddedSubInfo().getDisplayName() + " and " + (secondActiveEmbeddedSubInfo == null ? "no second profile" : secondActiveEmbeddedSubInfo.getDisplayName()) + " enabled");
        }
    }

    @Override // com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity$RcAsyncTask
    public final Optional checkPreConditions() {
        if (this.raceConditionsActivity.isMepSupportedAndEnabled()) {
            // With MEP, the null test comes before size() is called. At least two active profiles
            // and non-null C and D are required. Without MEP only A and B must be present, because
            // C and D are not read on that path.
            if (this.raceConditionsActivity.getActiveEmbeddedSubInfoList() == null || this.raceConditionsActivity.getActiveEmbeddedSubInfoList().size() < 2 || this.subscriptionC == null || this.subscriptionD == null) {
                return Optional.of("Test precondition not satisfied: you need at least two enabled eSIM profiles and two disabled eSIM profiles");
            }
        } else if (this.subscriptionA == null || this.subscriptionB == null) {
            return Optional.of("Test precondition not satisfied: you need at least one enabled eSIM profile and one disabled eSIM profile");
        }
        return Optional.empty();
    }

    @Override // com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity$RcAsyncTask
    public final String runTest() {
        try {
            if (this.raceConditionsActivity.isMepSupportedAndEnabled()) {
                // Subscription id -1 is passed for the steps that the progress message labels as
                // disabling: first on A's port, then on B's port, with no pause between them.
                // After 300 ms, C is sent to A's port and D to B's port, which is the pairing that
                // checkPostConditions expects.
                this.raceConditionsActivity.switchToProfile(this.callbackAction1, -1, this.subscriptionA.getPortIndex());
                this.raceConditionsActivity.switchToProfile(this.callbackAction2, -1, this.subscriptionB.getPortIndex());
                Thread.sleep(300L);
                this.raceConditionsActivity.switchToProfile(this.callbackAction3, this.subscriptionC.getSubscriptionId(), this.subscriptionA.getPortIndex());
                this.raceConditionsActivity.switchToProfile(this.callbackAction4, this.subscriptionD.getSubscriptionId(), this.subscriptionB.getPortIndex());
                return null;
            } else if (BuildCompat.isAtLeastT()) {
                // From Android T the port-taking overload is used with port 0; older releases call
                // the form without a port. Both paths send -1, wait 300 ms and then switch to B.
                this.raceConditionsActivity.switchToProfile(this.callbackAction1, -1, 0);
                Thread.sleep(300L);
                this.raceConditionsActivity.switchToProfile(this.callbackAction2, this.subscriptionB.getSubscriptionId(), 0);
                return null;
            } else {
                this.raceConditionsActivity.switchToProfile(this.callbackAction1, -1);
                Thread.sleep(300L);
                this.raceConditionsActivity.switchToProfile(this.callbackAction2, this.subscriptionB.getSubscriptionId());
                return null;
            }
        } catch (InterruptedException unused) {
            return "InterruptedException during sleep() on AsyncTask thread";
        }
    }

    @Override // com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity$RcAsyncTask
    public final String getTestName() {
        return "testDisableThenSwitch";
    }

    /**
     * Without MEP, the two lines are labelled with the first two tags and name A and B. With MEP,
     * one line covers disabling A and B and the next covers switching to C and D, and only the
     * first of these lines starts with a tag.
     */
    @Override // com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity$RcAsyncTask
    public final String getInProgressMessage() {
        StringBuilder m = new StringBuilder();
        if (!this.raceConditionsActivity.isMepSupportedAndEnabled()) {
            m.append(this.callbackAction1);
            m.append(": ");
            m.append("disabling ");
            m.append(this.subscriptionA.getDisplayName());
            m.append(" ...\n");
            m.append(this.callbackAction2);
            m.append(": ");
            m.append("switching to ");
            m.append(this.subscriptionB.getDisplayName());
            m.append("...");
            return m.toString();
        }
        m.append(this.callbackAction1);
        m.append(": ");
        m.append("disabling ");
        m.append(this.subscriptionA.getDisplayName());
        m.append(" and ");
        m.append(this.subscriptionB.getDisplayName());
        m.append(" ...\n");
        m.append(": ");
        m.append("switching to ");
        m.append(this.subscriptionC.getDisplayName());
        m.append(" and ");
        m.append(this.subscriptionD.getDisplayName());
        m.append("...");
        return m.toString();
    }
}
