/*
 * Holds the state of a streaming check: a shared static instance built with the tag
 * "StreamingFormatChecker", a list of bitmap timestamps, and a log timestamp that starts at -1.
 */
package com.google.mlkit.vision.common.internal;

import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

import java.util.LinkedList;

public final class BitmapInStreamingChecker {
    public static final RemoteModelManager$RemoteModelManagerRegistration LOGGER$ar$class_merging$ar$class_merging$ar$class_merging = new RemoteModelManager$RemoteModelManagerRegistration("StreamingFormatChecker", "");
    public final LinkedList bitmapTimestampsInStreamingWindow = new LinkedList();
    public long logTimestamp = -1;
}
