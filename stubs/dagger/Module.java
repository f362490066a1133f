// Stand-in for Dagger's @Module annotation (the app's code is already generated, so it only marks).
package dagger;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Module {
    Class<?>[] includes() default {};

    Class<?>[] subcomponents() default {};
}
