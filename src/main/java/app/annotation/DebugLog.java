/*
 * Marker annotation kept at runtime so it can be read by reflection on methods and constructors;
 * value() carries a label that defaults to "DebugLog".
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 打印方法的调用、参数和耗时（由 DebugLogAspect 处理）
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface DebugLog {

    String value() default "DebugLog";
}
