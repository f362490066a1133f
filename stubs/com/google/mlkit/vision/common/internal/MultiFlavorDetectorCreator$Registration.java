// Stand-in for ML Kit's MultiFlavorDetectorCreator.Registration: only the members the app calls.
package com.google.mlkit.vision.common.internal;

public class MultiFlavorDetectorCreator$Registration {
}
