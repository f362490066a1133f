package com.android.onboarding.common.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
* Sets a unique key for the annotated element.
*/
@Retention(RetentionPolicy.RUNTIME)
public @interface UniqueKey {
    /** The name of this key. */
    String key();
}
