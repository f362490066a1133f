// Stand-in for Lottie's LottieComposition: a loaded animation (the placeholder keeps no frames).
package com.airbnb.lottie;

public class LottieComposition {
}
