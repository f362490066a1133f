/*
 * Maps a SubscriptionInfo to a label for list dialogs, using the display name or, when that is
 * empty, the number, formatted through the owning fragment's getString with a fixed string
 * resource. The kind chosen at construction picks which fragment type target is cast to, so it
 * must match: kind 0 for ProfileListFragment2, 1 for ProfileChoiceFragment, anything else for
 * SubscriptionDetailsFragment; a mismatch fails with ClassCastException in apply.
 */
package unnamed;

import android.telephony.SubscriptionInfo;
import android.text.TextUtils;

import j$.util.function.Function$_CC;

import java.util.function.Function;

// Formats a subscription's display name (or number) for a selection list.
public final class SubscriptionNameFunction implements Function {
    private final int kind;
    public final Object target;

    public SubscriptionNameFunction(ProfileChoiceFragment profileChoiceFragment, int i) {
        this.kind = i;
        this.target = profileChoiceFragment;
    }

    public SubscriptionNameFunction(ProfileListFragment2 profileListFragment2, int i) {
        this.kind = i;
        this.target = profileListFragment2;
    }

    public SubscriptionNameFunction(SubscriptionDetailsFragment subscriptionDetailsFragment, int i) {
        this.kind = i;
        this.target = subscriptionDetailsFragment;
    }

    /**
     * Every branch delegates to the same default composition, so kind has no effect here.
     */
    public final Function andThen(Function function) {
        switch (this.kind) {
            case 0:
                return Function$_CC.$default$andThen(this, function);
            case 1:
                return Function$_CC.$default$andThen(this, function);
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override
    public final Object apply(Object o) {
        switch (this.kind) {
            case 0:
                {
                    SubscriptionInfo info = (SubscriptionInfo) o;
                    // An empty display name, whether null or zero length, falls back to the
                    // number.
                    Object[] args = {TextUtils.isEmpty(info.getDisplayName()) ? info.getNumber() : info.getDisplayName()};
                    return ((ProfileListFragment2) target).getString(2131952314, args);
                }
            case 1:
                {
                    SubscriptionInfo info = (SubscriptionInfo) o;
                    Object[] args = {TextUtils.isEmpty(info.getDisplayName()) ? info.getNumber() : info.getDisplayName()};
                    return ((ProfileChoiceFragment) target).getString(2131952314, args);
                }
            default:
                {
                    SubscriptionInfo info = (SubscriptionInfo) o;
                    Object[] args = {TextUtils.isEmpty(info.getDisplayName()) ? info.getNumber() : info.getDisplayName()};
                    return ((SubscriptionDetailsFragment) target).getString(2131952314, args);
                }
        }
    }

    /**
     * As with andThen, kind only selects the same default composition.
     */
    public final Function compose(Function function) {
        switch (this.kind) {
            case 0:
                return Function$_CC.$default$compose(this, function);
            case 1:
                return Function$_CC.$default$compose(this, function);
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
