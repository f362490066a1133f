/*
 * A single Predicate type whose test is chosen by an integer fixed at construction, together with
 * one captured object that each branch casts to the type it needs: a set, a string, a config list,
 * a UI object, a transfer request or a SubscriptionInfo. The test method does all the work, while
 * and, negate and or hand every selector to the same default combinators. Selectors 0 to 19 each
 * have their own branch, and any other value runs the string-prefix test. The constructor does not
 * check the captured object, so a mismatch between it and the selector shows up only when test
 * runs, as a ClassCastException. Branch 18 builds a branch-17 instance for each candidate, and
 * branch 0 changes its captured set on every call.
 */
package com.android.euicc.data;

import android.os.ParcelUuid;
import android.telephony.SubscriptionInfo;
import android.telephony.UiccPortInfo;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.dialog.SwitchConfirmDialogActivity;
import com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity$3;
import com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity$CallbackResult;
import com.android.euicc.ui.settings.ProfileListFragment;
import com.android.euicc.ui.settings.ProfileSettingsFragment;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.google.android.euicc.proto.SmdsEventConfig;
import com.google.android.euicc.proto.SmdsEventConfig$MatchingRule;
import com.google.android.euicc.proto.SmdsEventConfig$MatchingRule$RuleType;
import com.google.android.gms.esim.ProfileInfo;
import com.google.protobuf.Internal$IntListAdapter;

import googledata.experiments.mobile.euicc.features.SmdsEventSpecificBehavior;

import j$.util.Collection$_EL;
import j$.util.function.Predicate$_CC;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public final class CarrierInfoStore$$ExternalSyntheticLambda7 implements Predicate {
    /**
     * Picks the branch that test runs. Values outside 0 to 19 fall to the default prefix test.
     */
    private final int switchingField;
    /**
     * The captured operand. Its real type depends on switchingField, and test casts it on every
     * call.
     */
    public final Object CarrierInfoStore$$ExternalSyntheticLambda7$ar$f$0;

    /**
     * Both values are stored as given. Whether obj suits selector i is checked only by the casts
     * in test.
     */
    public CarrierInfoStore$$ExternalSyntheticLambda7(Object obj, int i) {
        this.switchingField = i;
        this.CarrierInfoStore$$ExternalSyntheticLambda7$ar$f$0 = obj;
    }

    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        // Every branch is the same, so the combined predicate ANDs this test with the argument
        // whatever the selector is.
        switch (this.switchingField) {
            case 0:
                return Predicate$_CC.$default$and(this, predicate);
            case 1:
                return Predicate$_CC.$default$and(this, predicate);
            case 2:
                return Predicate$_CC.$default$and(this, predicate);
            case 3:
                return Predicate$_CC.$default$and(this, predicate);
            case 4:
                return Predicate$_CC.$default$and(this, predicate);
            case 5:
                return Predicate$_CC.$default$and(this, predicate);
            case 6:
                return Predicate$_CC.$default$and(this, predicate);
            case 7:
                return Predicate$_CC.$default$and(this, predicate);
            case 8:
                return Predicate$_CC.$default$and(this, predicate);
            case 9:
                return Predicate$_CC.$default$and(this, predicate);
            case 10:
                return Predicate$_CC.$default$and(this, predicate);
            case 11:
                return Predicate$_CC.$default$and(this, predicate);
            case 12:
                return Predicate$_CC.$default$and(this, predicate);
            case 13:
                return Predicate$_CC.$default$and(this, predicate);
            case 14:
                return Predicate$_CC.$default$and(this, predicate);
            case 15:
                return Predicate$_CC.$default$and(this, predicate);
            case 16:
                return Predicate$_CC.$default$and(this, predicate);
            case 17:
                return Predicate$_CC.$default$and(this, predicate);
            case 18:
                return Predicate$_CC.$default$and(this, predicate);
            case 19:
                return Predicate$_CC.$default$and(this, predicate);
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        // Every branch returns the same default negation of this predicate.
        switch (this.switchingField) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            case 2:
                return Predicate$_CC.$default$negate(this);
            case 3:
                return Predicate$_CC.$default$negate(this);
            case 4:
                return Predicate$_CC.$default$negate(this);
            case 5:
                return Predicate$_CC.$default$negate(this);
            case 6:
                return Predicate$_CC.$default$negate(this);
            case 7:
                return Predicate$_CC.$default$negate(this);
            case 8:
                return Predicate$_CC.$default$negate(this);
            case 9:
                return Predicate$_CC.$default$negate(this);
            case 10:
                return Predicate$_CC.$default$negate(this);
            case 11:
                return Predicate$_CC.$default$negate(this);
            case 12:
                return Predicate$_CC.$default$negate(this);
            case 13:
                return Predicate$_CC.$default$negate(this);
            case 14:
                return Predicate$_CC.$default$negate(this);
            case 15:
                return Predicate$_CC.$default$negate(this);
            case 16:
                return Predicate$_CC.$default$negate(this);
            case 17:
                return Predicate$_CC.$default$negate(this);
            case 18:
                return Predicate$_CC.$default$negate(this);
            case 19:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        // Every branch returns the same default OR of this predicate with the argument.
        switch (this.switchingField) {
            case 0:
                return Predicate$_CC.$default$or(this, predicate);
            case 1:
                return Predicate$_CC.$default$or(this, predicate);
            case 2:
                return Predicate$_CC.$default$or(this, predicate);
            case 3:
                return Predicate$_CC.$default$or(this, predicate);
            case 4:
                return Predicate$_CC.$default$or(this, predicate);
            case 5:
                return Predicate$_CC.$default$or(this, predicate);
            case 6:
                return Predicate$_CC.$default$or(this, predicate);
            case 7:
                return Predicate$_CC.$default$or(this, predicate);
            case 8:
                return Predicate$_CC.$default$or(this, predicate);
            case 9:
                return Predicate$_CC.$default$or(this, predicate);
            case 10:
                return Predicate$_CC.$default$or(this, predicate);
            case 11:
                return Predicate$_CC.$default$or(this, predicate);
            case 12:
                return Predicate$_CC.$default$or(this, predicate);
            case 13:
                return Predicate$_CC.$default$or(this, predicate);
            case 14:
                return Predicate$_CC.$default$or(this, predicate);
            case 15:
                return Predicate$_CC.$default$or(this, predicate);
            case 16:
                return Predicate$_CC.$default$or(this, predicate);
            case 17:
                return Predicate$_CC.$default$or(this, predicate);
            case 18:
                return Predicate$_CC.$default$or(this, predicate);
            case 19:
                return Predicate$_CC.$default$or(this, predicate);
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object candidate) {
        // Each branch casts the candidate and the captured object to the types that selector
        // expects, so a wrong pairing throws here rather than returning false.
        switch (this.switchingField) {
            case 0:
                // Branch 0 keeps state: HashSet.add returns true only the first time a name is
                // added. The predicate therefore passes the first CarrierInfo for each name and
                // rejects later ones, and because the set keeps growing, reusing the instance
                // keeps rejecting names it has already seen.
                String carrierName = ((CarrierInfo) candidate).mCarrierName;
                return ((HashSet) this.CarrierInfoStore$$ExternalSyntheticLambda7$ar$f$0).add(carrierName);
            case 1:
                // equals is called on the candidate's carrierConfigName, so a candidate with a
                // null name throws instead of failing the match.
                return ((CarrierInfo) candidate).carrierConfigName.equals(this.CarrierInfoStore$$ExternalSyntheticLambda7$ar$f$0);
            case 2:
                // The Integer candidate is unboxed, so a null element throws. Otherwise it matches
                // when it equals the profile's carrierId.
                return ((Integer) candidate).intValue() == ((ProfileInfo) this.CarrierInfoStore$$ExternalSyntheticLambda7$ar$f$0).carrierId;
            case 3:
                // Finds the first exact-match config (or a partial match, if enabled) and drops the event if it is suppressed.
                EventEntry eventEntry = (EventEntry) candidate;
                // Configs are scanned in list order. The first exact match ends the scan, and only
                // the earliest partial match is kept as a fallback.
                Iterator it = ((List) this.CarrierInfoStore$$ExternalSyntheticLambda7$ar$f$0).iterator();
                SmdsEventConfig matchedConfig = null;
                SmdsEventConfig partialMatchConfig = null;
                while (true) {
                    // Reached only when the list runs out without an exact match. A partial match
                    // is used only if the feature flag allows it; otherwise matchedConfig stays
                    // null and the event is kept.
                    if (!it.hasNext()) {
                        if (partialMatchConfig != null) {
                            if (SmdsEventSpecificBehavior.INSTANCE.get().enablePartialMatches()) {
                                EuiccLog.get().w("Returning partial-match SmdsEventConfig with unknown matching rules for event: %s", eventEntry);
                                matchedConfig = partialMatchConfig;
                            } else {
                                EuiccLog.get().w("Partial-match SmdsEventConfig with unknown matching rules for event: %s, but partial matches are disabled", eventEntry);
                            }
                        } else {
                            EuiccLog.get().v("No matching SmdsEventConfig for event: %s", eventEntry);
                        }
                        break;
                    }
                    SmdsEventConfig candidateConfig = (SmdsEventConfig) it.next();
                    SmdsEventConfig$MatchingRule matchingRule = candidateConfig.matchingRule_;
                    // An unset matching rule becomes the default instance. Its ruleTypes list is
                    // empty, so it fails the non-empty check below and never matches.
                    if (matchingRule == null) {
                        matchingRule = SmdsEventConfig$MatchingRule.DEFAULT_INSTANCE;
                    }
                    // A config qualifies only when its rule lists at least one type, not every
                    // listed type passes the CarrierInfoStore$$ExternalSyntheticLambda12(7) check,
                    // and each listed address or SPN type holds for the event. A type that is not
                    // listed adds no constraint. For example, ruleTypes [SPN] with spn ["A"]
                    // matches an event whose SPN is "A", whatever its server address.
                    if (!new Internal$IntListAdapter(matchingRule.ruleTypes_, SmdsEventConfig$MatchingRule.ruleTypes_converter_).isEmpty() && !Collection$_EL.stream(new Internal$IntListAdapter(matchingRule.ruleTypes_, SmdsEventConfig$MatchingRule.ruleTypes_converter_)).allMatch(new CarrierInfoStore$$ExternalSyntheticLambda12(7)) && (!new Internal$IntListAdapter(matchingRule.ruleTypes_, SmdsEventConfig$MatchingRule.ruleTypes_converter_).contains(SmdsEventConfig$MatchingRule$RuleType.RSP_SERVER_ADDRESS) || matchingRule.rspServerAddress_.contains(eventEntry.mRspServerAddress)) && (!new Internal$IntListAdapter(matchingRule.ruleTypes_, SmdsEventConfig$MatchingRule.ruleTypes_converter_).contains(SmdsEventConfig$MatchingRule$RuleType.SPN) || matchingRule.spn_.contains(eventEntry.mServiceProviderName))) {
                        // A rule that also lists an unknown or unrecognized type cannot be fully
                        // checked, so it counts only as a partial match.
                        if (new Internal$IntListAdapter(matchingRule.ruleTypes_, SmdsEventConfig$MatchingRule.ruleTypes_converter_).contains(SmdsEventConfig$MatchingRule$RuleType.RULE_TYPE_UNKNOWN) || new Internal$IntListAdapter(matchingRule.ruleTypes_, SmdsEventConfig$MatchingRule.ruleTypes_converter_).contains(SmdsEventConfig$MatchingRule$RuleType.UNRECOGNIZED)) {
                            if (partialMatchConfig == null) {
                                partialMatchConfig = candidateConfig;
                            }
                        } else {
                            EuiccLog.get().i("Found exact-match SmdsEventConfig for event: %s", eventEntry);
                            matchedConfig = candidateConfig;
                            break;
                        }
                    }
                }
                // The branch returns false only for a matched config with suppressEvent set. With
                // no match, or a match that does not suppress, the event passes the filter.
                if (matchedConfig != null && matchedConfig.suppressEvent_) {
                    EuiccLog.get().i("Suppressing SM-DS event: RSP address = %s, SPN = %s", eventEntry.mRspServerAddress, eventEntry.mServiceProviderName);
                    return false;
                }
                return true;
            case 4: {
                int noOp = EuiccPrefs.NO_OP;
                // The captured string is compared with the activation code ignoring case. A null
                // activation code makes equalsIgnoreCase return false.
                return ((String) this.CarrierInfoStore$$ExternalSyntheticLambda7$ar$f$0).equalsIgnoreCase(((DownloadableSubscription) candidate).getEncodedActivationCode());
            }
            case 5:
                // TextUtils.equals treats two nulls as equal, so a port with no ICCID matches a
                // null captured value.
                return TextUtils.equals(((UiccPortInfo) candidate).getIccId(), (CharSequence) this.CarrierInfoStore$$ExternalSyntheticLambda7$ar$f$0);
            case 6:
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) candidate;
                // Only embedded subscriptions can match. ParcelUuid.equals returns false for a
                // null group UUID, so ungrouped subscriptions are rejected.
                if (subscriptionInfo.isEmbedded()) {
                    ParcelUuid parcelUuid = (ParcelUuid) this.CarrierInfoStore$$ExternalSyntheticLambda7$ar$f$0;
                    ParcelUuid groupUuid = subscriptionInfo.getGroupUuid();
                    if (parcelUuid.equals(groupUuid)) {
                        return true;
                    }
                }
                return false;
            case 7:
                // The activity's subscriptionId field is read on every call, so the match follows
                // changes made to it after the predicate was built.
                return ((SubscriptionInfo) candidate).getSubscriptionId() == ((SwitchConfirmDialogActivity) this.CarrierInfoStore$$ExternalSyntheticLambda7$ar$f$0).subscriptionId;
            case 8:
                // Branches 8, 9, 10 and 12 all run the same check, with the captured subscription
                // as the first argument to isSameSubscription.
                return DevSettingsRaceConditionsActivity$CallbackResult.isSameSubscription((SubscriptionInfo) this.CarrierInfoStore$$ExternalSyntheticLambda7$ar$f$0, (SubscriptionInfo) candidate);
            case 9: {
                int noOp = DevSettingsRaceConditionsActivity$3.DevSettingsRaceConditionsActivity$3$ar$NoOp;
                return DevSettingsRaceConditionsActivity$CallbackResult.isSameSubscription((SubscriptionInfo) this.CarrierInfoStore$$ExternalSyntheticLambda7$ar$f$0, (SubscriptionInfo) candidate);
            }
            case 10: {
                int noOp = DevSettingsRaceConditionsActivity$3.DevSettingsRaceConditionsActivity$3$ar$NoOp;
                return DevSettingsRaceConditionsActivity$CallbackResult.isSameSubscription((SubscriptionInfo) this.CarrierInfoStore$$ExternalSyntheticLambda7$ar$f$0, (SubscriptionInfo) candidate);
            }
            case 11:
                // The fragment's mRemovableSubscription is read on each call, so it must be
                // non-null whenever the predicate runs.
                return ((SubscriptionInfo) candidate).getSubscriptionId() == ((ProfileListFragment) this.CarrierInfoStore$$ExternalSyntheticLambda7$ar$f$0).mRemovableSubscription.getSubscriptionId();
            case 12:
                return DevSettingsRaceConditionsActivity$CallbackResult.isSameSubscription((SubscriptionInfo) this.CarrierInfoStore$$ExternalSyntheticLambda7$ar$f$0, (SubscriptionInfo) candidate);
            case 13:
                // The ICCIDs are compared with TextUtils.equals, against the fragment's current
                // mSubscription.
                return TextUtils.equals(((SubscriptionInfo) candidate).getIccId(), ((ProfileSettingsFragment) this.CarrierInfoStore$$ExternalSyntheticLambda7$ar$f$0).mSubscription.getIccId());
            case 14:
                // mCarrierId is parsed on every call, so a null or non-numeric id throws
                // NumberFormatException. The boxed Integer is then looked up, so "310" matches
                // only if the set holds the Integer 310.
                return ((Set) this.CarrierInfoStore$$ExternalSyntheticLambda7$ar$f$0).contains(Integer.parseInt(((CarrierInfo) candidate).mCarrierId));
            case 15: {
                int noOp = TransferProfileSidecar.TransferProfileSidecar$ar$NoOp;
                // Two transfer requests match on subId alone.
                return ((ProfileTransferRequest) this.CarrierInfoStore$$ExternalSyntheticLambda7$ar$f$0).subId == ((ProfileTransferRequest) candidate).subId;
            }
            case 16: {
                int noOp = TransferProfileSidecar.TransferProfileSidecar$ar$NoOp;
                // equals is called on the captured request's mProfileTransferData, so that field
                // must not be null.
                return ((ProfileTransferRequest) this.CarrierInfoStore$$ExternalSyntheticLambda7$ar$f$0).mProfileTransferData.equals(((ProfileTransferRequest) candidate).mProfileTransferData);
            }
            case 17: {
                int noOp = TransferProfileSidecar.TransferProfileSidecar$ar$NoOp;
                // Two subscriptions match when their subscription ids are equal, with no other
                // field compared.
                return ((SubscriptionInfo) this.CarrierInfoStore$$ExternalSyntheticLambda7$ar$f$0).getSubscriptionId() == ((SubscriptionInfo) candidate).getSubscriptionId();
            }
            case 18:
                // True when no subscription in the pre-download list has the candidate's id, which
                // means the candidate was not present before the download. For example, with ids
                // {1, 2} before and a candidate with id 3, the result is true. The list field is
                // read again on every call.
                return Collection$_EL.stream(((TransferProfileSidecar) this.CarrierInfoStore$$ExternalSyntheticLambda7$ar$f$0).availableSubscriptionListBeforeDownload).noneMatch(new CarrierInfoStore$$ExternalSyntheticLambda7((SubscriptionInfo) candidate, 17));
            case 19:
                // Matches when the candidate's ICCID equals the captured string. Two nulls count
                // as equal.
                return TextUtils.equals(((SubscriptionInfo) candidate).getIccId(), (CharSequence) this.CarrierInfoStore$$ExternalSyntheticLambda7$ar$f$0);
            default:
                // The candidate is the prefix, not the captured string. With captured "abcdef", a
                // candidate "abc" passes and "abd" fails.
                return ((String) this.CarrierInfoStore$$ExternalSyntheticLambda7$ar$f$0).startsWith((String) candidate);
        }
    }
}
