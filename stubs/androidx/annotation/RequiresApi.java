// Stand-in for androidx.annotation's RequiresApi: the API level an element needs.
package androidx.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD, ElementType.PACKAGE, ElementType.LOCAL_VARIABLE})
public @interface RequiresApi {
    int value() default 1;

    int api() default 1;
}
