/*
 * Runtime-retained annotation for types and fields that carries a Class value and a nullSafe flag
 * defaulting to true.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassBinding {
  boolean nullSafe() default true;
  //指定类对象
  Class<?> value();
}
