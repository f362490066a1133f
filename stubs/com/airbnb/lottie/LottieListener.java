// Stand-in for Lottie's LottieListener: told when a result is ready.
package com.airbnb.lottie;

public interface LottieListener<T> {
    void onResult(T result);
}
