// Stand-in for Lottie's LottieFrameInfo: the frame a value callback is asked about.
package com.airbnb.lottie.value;

public class LottieFrameInfo<T> {
}
