/*
 * Around advice that logs a method's entry, with its arguments, and its exit, with the elapsed
 * milliseconds. Both lines use the annotation's value() as the log tag. aspectOf hands out one
 * shared instance.
 */
package com.sc.gcty.aop;

import android.util.Log;

import java.util.Arrays;

import app.annotation.DebugLog;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Debug 日志切面：打印 {@link DebugLog} 方法的调用、参数和耗时
 */
public class DebugLogAspect {

    private static final DebugLogAspect INSTANCE = new DebugLogAspect();

    public static DebugLogAspect aspectOf() {
        return INSTANCE;
    }

    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint, DebugLog debugLog) throws Throwable {
        String method = joinPoint.getSignature().getDeclaringType().getSimpleName() + "." + joinPoint.getSignature().getName();
        Log.d(debugLog.value(), "-> " + method + Arrays.toString(joinPoint.getArgs()));
        long start = System.nanoTime();
        Object result = joinPoint.proceed();
        // Integer division truncates, so 2,500,000 ns logs as 2ms. If proceed() throws, no exit
        // line is logged and the exception propagates unchanged.
        Log.d(debugLog.value(), "<- " + method + " [" + (System.nanoTime() - start) / 1000000 + "ms]");
        return result;
    }
}
