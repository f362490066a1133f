// Stand-in for androidx.appfunctions' AppFunctionSerializable: marks a class app functions take or return.
package androidx.appfunctions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface AppFunctionSerializable {
    boolean isDescribedByKdoc() default false;
}
