// Stand-in for Play services' GooglePlayServicesUpdatedReceiver.Callback: only the members the app calls.
// The optimizer merged small two-value holders into it: an HTTP connection factory (a carrier and a
// context) and the illustration colour callback (a layer setting and a context), which paints the
// matched Lottie layer with the theme's window background.
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public class GooglePlayServicesUpdatedReceiver$Callback implements SimpleLottieValueCallback<Object> {
    public final Object GooglePlayServicesUpdatedReceiver$Callback$ar$this$1;
    public final Object GooglePlayServicesUpdatedReceiver$Callback$ar$val$updatingDialog;

    public GooglePlayServicesUpdatedReceiver$Callback() {
        this(null, null);
    }

    public GooglePlayServicesUpdatedReceiver$Callback(Object first, Object context) {
        this.GooglePlayServicesUpdatedReceiver$Callback$ar$this$1 = first;
        this.GooglePlayServicesUpdatedReceiver$Callback$ar$val$updatingDialog = context;
    }

    /** The window background colour of the held context's theme, as a colour filter. */
    @Override
    public Object getValue(LottieFrameInfo<Object> frameInfo) {
        TypedValue value = new TypedValue();
        ((Context) GooglePlayServicesUpdatedReceiver$Callback$ar$val$updatingDialog).getTheme()
                .resolveAttribute(android.R.attr.windowBackground, value, true);
        return new PorterDuffColorFilter(value.data, PorterDuff.Mode.SRC_ATOP);
    }
}
