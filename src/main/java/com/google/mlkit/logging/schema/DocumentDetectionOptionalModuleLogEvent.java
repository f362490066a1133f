package com.google.mlkit.logging.schema;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Besides the type name, the optimizer placed Kotlin's set-builder finish here: build returns the
 * collected elements as a read-only set.
 */
public final class DocumentDetectionOptionalModuleLogEvent {
    public static Set build(Set builder) {
        return Collections.unmodifiableSet(new LinkedHashSet(builder));
    }
}
