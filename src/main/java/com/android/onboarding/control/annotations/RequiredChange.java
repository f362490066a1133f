package com.android.onboarding.control.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An empty target list means this can only be nested in another annotation; neither element has a
 * default, so both must be given.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface RequiredChange {
  /**
   * Specifies the component which must contain the change.
   */
  String component();

  /**
   * Specifies the change required within the referenced component.
   */
  long changeId();
}
