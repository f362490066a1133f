// Stand-in for ML Kit's ModelResource: a model loaded once and shared, released when its last
// holder lets go.
package com.google.mlkit.common.sdkinternal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ModelResource {
    public final AtomicBoolean isLoaded = new AtomicBoolean(false);
    public final AtomicInteger refCount = new AtomicInteger(0);

    public abstract void release();
}
