// Stand-in for the onboarding library's HasTaskAlternative: names the task contract that can run
// an activity contract's work in the background instead.
package com.android.onboarding.control.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(java.lang.annotation.ElementType.TYPE)
public @interface HasTaskAlternative {
    Class<?> task();
}
