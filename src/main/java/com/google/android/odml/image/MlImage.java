/*
 * Holds one or more image containers, keyed by their properties, plus a copied region of interest,
 * under a reference count. The constructor stores a single container and starts the count at 1.
 * Each close lowers the count, and only the close that brings it to exactly zero closes the stored
 * containers. Lookups find a container by exact properties or by storage type, or take whichever
 * entry the map yields first.
 */
package com.google.android.odml.image;

import android.graphics.Rect;

import java.io.Closeable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MlImage implements Closeable {
    private final Map containerMap;
    private final Rect roi;
    private int referenceCount;

    @Override
    public final synchronized void close() {
        int remaining = this.referenceCount - 1;
        this.referenceCount = remaining;
        if (remaining == 0) {
            for (ImageContainer imageContainer : (Collection<ImageContainer>) this.containerMap.values()) {
                imageContainer.close();
            }
        }
    }

    ImageContainer getContainer() {
        // The constructor always stores one entry, so this returns that container rather than
        // hitting an empty iterator.
        return (ImageContainer) this.containerMap.values().iterator().next();
    }

    ImageContainer getContainer(int storageType) {
        // Returns the first match in HashMap iteration order, or null when no container has that
        // storage type.
        for (Map.Entry entry : (Set<Map.Entry>) this.containerMap.entrySet()) {
            if (((ImageProperties) entry.getKey()).getStorageType() == storageType) {
                return (ImageContainer) entry.getValue();
            }
        }
        return null;
    }

    ImageContainer getContainer(ImageProperties imageProperties) {
        return (ImageContainer) this.containerMap.get(imageProperties);
    }

    MlImage(ImageContainer imageContainer, int i, Rect rect, long j, int i2, int i3) {
        HashMap hashMap = new HashMap();
        this.containerMap = hashMap;
        hashMap.put(imageContainer.getImageProperties(), imageContainer);
        Rect rect2 = new Rect();
        this.roi = rect2;
        // Copies the coordinates, so later changes to the caller's Rect do not move this region.
        rect2.set(rect);
        this.referenceCount = 1;
    }
}
