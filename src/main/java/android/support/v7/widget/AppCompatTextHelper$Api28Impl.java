package android.support.v7.widget;

import android.content.Context;
import android.telephony.SubscriptionInfo;

import com.android.euicc.util.Strings;
import com.android.euicc.util.SubscriptionUtil;

/**
 * App statics that the optimizer merged into this helper: string checks and the subscription
 * lookup by ICCID. Each one hands on to the class that holds the logic under its own name.
 */
public final class AppCompatTextHelper$Api28Impl {

    private AppCompatTextHelper$Api28Impl() {
    }

    public static boolean notEmpty(CharSequence text) {
        return Strings.notEmpty(text);
    }

    public static boolean isEmptyOrWhitespace(String input) {
        return Strings.isEmptyOrWhitespace(input);
    }

    public static boolean equals(CharSequence str1, CharSequence str2) {
        return Strings.equals(str1, str2);
    }

    public static SubscriptionInfo getSubscriptionByIccid(Context context, String iccid) {
        return SubscriptionUtil.getSubscriptionByIccid(context, iccid);
    }
}
