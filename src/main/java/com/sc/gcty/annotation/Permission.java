/*
 * Marks a method with the permission names it needs. RUNTIME retention keeps value() readable when
 * the method is invoked.
 */
package com.sc.gcty.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 方法执行前需要的危险权限（由 PermissionsAspect 检查和申请）
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Permission {

    String[] value();
}
