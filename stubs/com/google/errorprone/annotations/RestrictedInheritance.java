// Stand-in for Error Prone's @RestrictedInheritance annotation: a marker only.
package com.google.errorprone.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RestrictedInheritance {

    String explanation();

    String link();

    String allowedOnPath() default "";

    Class<? extends java.lang.annotation.Annotation>[] allowlistAnnotations() default {};

    Class<? extends java.lang.annotation.Annotation>[] whitelistAnnotations() default {};
}
