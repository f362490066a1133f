/*
 * Packs many small predicates into one class: the constructor stores a kind and a value, and test
 * casts both the input and the stored value to the types that kind expects. Depending on kind it
 * compares subscription IDs, ICCIDs, group UUIDs, names, profiles or string prefixes. The
 * constructor overloads differ only in the value's declared type, so a caller must pair each value
 * with a kind whose branch casts to it, or test throws ClassCastException. and, negate and or
 * defer to the standard Predicate composition for every kind.
 */
package unnamed;

import android.os.ParcelUuid;
import android.telephony.SubscriptionInfo;
import android.telephony.UiccPortInfo;
import android.text.TextUtils;

import j$.util.function.Predicate$_CC;

import java.util.HashSet;
import java.util.function.Predicate;

// A predicate whose test is chosen by kind.
public final class PredicateFilter implements Predicate {
    private final int kind;
    public final Object value;

    /**
     * Kinds 0 to 10 all fall through to default, so composition is the same whatever the kind.
     */
    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    public final Predicate negate() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    @Override
    public final boolean test(Object o) {
        switch (this.kind) {
            case 0:
                UiccPortInfo uiccPortInfo = (UiccPortInfo) o;
                Object obj = this.value;
                // Kind 0 matches a port whose ICCID has the same characters as the stored
                // CharSequence.
                return uiccPortInfo.getIccId().contentEquals((CharSequence) obj);
            case 1:
                Object obj2 = this.value;
                // Kind 1 has a side effect: it adds each name to the shared set and returns true
                // only when the name was already there, so it flags repeats in encounter order.
                // Example: names A, B, A give false, false, true.
                return !((HashSet) obj2).add(((CarrierInfo) o).name);
            case 2:
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) o;
                Object obj3 = this.value;
                // Kind 2 requires an embedded subscription whose group UUID equals the stored one;
                // a null group UUID gives false because equals is called on the stored value.
                if (subscriptionInfo.isEmbedded()) {
                    ParcelUuid groupUuid = subscriptionInfo.getGroupUuid();
                    if (((ParcelUuid) obj3).equals(groupUuid)) {
                        return true;
                    }
                }
                return false;
            case 3:
                SubscriptionInfo subscriptionInfo2 = (SubscriptionInfo) o;
                Object obj4 = this.value;
                // Kinds 3 to 7 compare the input's subscription ID with an ID held by, or read
                // from, the stored object.
                return subscriptionInfo2.getSubscriptionId() == ((SwitchSlotActivity2) obj4).subscriptionId;
            case 4:
                SubscriptionInfo subscriptionInfo3 = (SubscriptionInfo) o;
                Object obj5 = this.value;
                return subscriptionInfo3.getSubscriptionId() == ((SubscriptionInfo) obj5).getSubscriptionId();
            case 5:
                SubscriptionInfo subscriptionInfo4 = (SubscriptionInfo) o;
                Object obj6 = this.value;
                int i = SwitchQuicklyTest.DEFAULT_INDEX;
                return subscriptionInfo4.getSubscriptionId() == ((SubscriptionInfo) obj6).getSubscriptionId();
            case 6:
                SubscriptionInfo subscriptionInfo5 = (SubscriptionInfo) o;
                Object obj7 = this.value;
                int i2 = SwitchQuicklyTest.DEFAULT_INDEX;
                return subscriptionInfo5.getSubscriptionId() == ((SubscriptionInfo) obj7).getSubscriptionId();
            case 7:
                SubscriptionInfo subscriptionInfo6 = (SubscriptionInfo) o;
                Object obj8 = this.value;
                return subscriptionInfo6.getSubscriptionId() ==
                        ((ProfileListFragment2) obj8).activeSubscription.getSubscriptionId();
            case 8:
                SubscriptionInfo subscriptionInfo7 = (SubscriptionInfo) o;
                Object obj9 = this.value;
                // Kind 8 and the default compare ICCIDs with TextUtils.equals, which also counts
                // two nulls as equal.
                return TextUtils
                        .equals(subscriptionInfo7.getIccId(), ((SubscriptionDetailsFragment) obj9).subscription.getIccId());
            case 9:
                ProfileTransferRecord profileTransferRecord = (ProfileTransferRecord) o;
                Object obj10 = this.value;
                int i3 = ProfileTransferManager.NO_STATE;
                // Kind 9 calls the stored profile's equals with the record's profile.
                return obj10.equals(profileTransferRecord.profile);
            case 10:
                String str = (String) o;
                // Kind 10 reverses the usual prefix check and is true when the stored string
                // starts with the input. Example: stored "abcdef" with input "abc" is true, and
                // input "abcdefg" is false.
                return ((String) this.value).startsWith(str);
            // Any kind outside 0 to 10 lands here and expects a SubscriptionInfo input and a
            // CharSequence value.
            default:
                return TextUtils.equals(((SubscriptionInfo) o).getIccId(), (CharSequence) this.value);
        }
    }

    /**
     * No constructor checks that the value's type fits the kind; both are simply stored.
     */
    public PredicateFilter(ParcelUuid parcelUuid, int i) {
        this.kind = i;
        this.value = parcelUuid;
    }

    public PredicateFilter(SubscriptionInfo subscriptionInfo, int i) {
        this.kind = i;
        this.value = subscriptionInfo;
    }

    public PredicateFilter(SwitchSlotActivity2 switchSlotActivity2, int i) {
        this.kind = i;
        this.value = switchSlotActivity2;
    }

    public PredicateFilter(ProfileListFragment2 profileListFragment2, int i) {
        this.kind = i;
        this.value = profileListFragment2;
    }

    public PredicateFilter(SubscriptionDetailsFragment subscriptionDetailsFragment, int i) {
        this.kind = i;
        this.value = subscriptionDetailsFragment;
    }

    public PredicateFilter(ProfileResponse profile, int i) {
        this.kind = i;
        this.value = profile;
    }

    public PredicateFilter(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    public PredicateFilter(HashSet hashSet, int i) {
        this.kind = i;
        this.value = hashSet;
    }
}
