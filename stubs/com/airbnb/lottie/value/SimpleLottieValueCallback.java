// Stand-in for Lottie's SimpleLottieValueCallback; the app writes its method in two forms, so each defaults to the other.
package com.airbnb.lottie.value;

public interface SimpleLottieValueCallback<T> {
    @SuppressWarnings("unchecked")
    default T getValue(LottieFrameInfo<T> frameInfo) {
        return (T) getValue$ar$ds$75d62b8b_0();
    }

    default Object getValue$ar$ds$75d62b8b_0() {
        return getValue(null);
    }
}
