package android.support.v7.widget;

import android.content.Context;
import android.telephony.SubscriptionInfo;

import com.android.euicc.util.Strings;
import com.android.euicc.util.SubscriptionUtil;

/**
 * App statics that the optimizer merged into this helper. Each one hands on to the class that
 * holds the logic under its own name.
 */
public final class TooltipCompat$Api26Impl {

    private TooltipCompat$Api26Impl() {
    }

    public static boolean notEmpty(CharSequence text) {
        return Strings.notEmpty(text);
    }

    public static SubscriptionInfo getSubscriptionByIccid(Context context, String iccid) {
        return SubscriptionUtil.getSubscriptionByIccid(context, iccid);
    }
}
