package android.support.v7.widget;

import android.content.Context;
import android.telephony.SubscriptionInfo;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.util.TelephonyUtils;

/**
 * App statics that the optimizer merged into this helper. Each one hands on to the class that
 * holds the logic under its own name.
 */
public final class DropDownListView$Api21Impl {

    private DropDownListView$Api21Impl() {
    }

    public static String formatPhoneNumber(SubscriptionInfo subscriptionInfo, Context context) {
        return GenericDocumentToPlatformConverter$ApiHelperForB.formatPhoneNumber(subscriptionInfo, context);
    }

    public static boolean canTogglePsim(Context context) {
        return TelephonyUtils.canTogglePsim(context);
    }
}
