package com.android.onboarding.contracts.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An empty target list means this can appear only as a value inside another annotation, never
 * directly on a declaration.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface AllowedCallers {

  /**
   * A set of scopes which should be considered allowed to invoke this component.
   */
  String[] scopes() default {};

  /**
   * A set of components which should be considered allowed to invoke this component.
   */
  String[] components() default {};
}
