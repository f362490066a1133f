/*
 * Accepts a set of flavor registrations at construction, and only an empty set produces an
 * instance.
 */
package com.google.mlkit.vision.common.internal;

import java.util.Iterator;
import java.util.Set;

public final class MultiFlavorDetectorCreator {
    public MultiFlavorDetectorCreator(Set set) {
        Iterator it = set.iterator();
        if (it.hasNext()) {
            // Any registered flavor ends construction with an exception.
            MultiFlavorDetectorCreator$Registration registration = (MultiFlavorDetectorCreator$Registration) it.next();
            // In Java, throwing null raises a NullPointerException.
            throw null;
        }
    }
}
