package k.b.c.b;

import k.b.b.f_2;

/**
 * Stand-in for AspectJ's AroundClosure (obfuscated name k.b.c.b.a_2): the field a holds the
 * woven call's state (its arguments, the join point last); a(args) runs the advised body
 * (run), a(flags) links this closure to the join point and returns it (linkClosureAndJoinPoint).
 */
public abstract class a_2 {

    public Object[] a;
    public int bitflags;

    public a_2(Object[] state) {
        this.a = state;
    }

    public abstract Object a(Object[] args) throws Throwable;

    public f_2 a(int flags) {
        f_2 joinPoint = (f_2) a[a.length - 1];
        joinPoint.set$AroundClosure(this);
        bitflags = flags;
        return joinPoint;
    }
}
