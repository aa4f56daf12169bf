package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a parameter that callers must not pass null to.
 */
@Target(ElementType.PARAMETER)
public @interface NonNullArg {
}
