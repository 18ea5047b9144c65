package k.b.b;

import k.b.c.b.a_2;

/**
 * Stand-in for AspectJ's ProceedingJoinPoint (obfuscated name k.b.b.f_2): what an around advice
 * receives; proceed() runs the advised body through the closure linked to it.
 */
public interface f_2 extends c_2 {

    void set$AroundClosure(a_2 closure);

    Object proceed() throws Throwable;
}
