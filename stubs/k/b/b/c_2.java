package k.b.b;

/**
 * Stand-in for AspectJ's JoinPoint (obfuscated name k.b.b.c_2): the woven call with its this,
 * target and arguments; b_2 is JoinPoint.StaticPart, the per-site part built once by the factory.
 */
public interface c_2 {

    Object getThis();

    Object getTarget();

    Object[] getArgs();

    Signature getSignature();

    b_2 getStaticPart();

    /** JoinPoint.StaticPart: the kind ("method-execution" …) and signature of a woven site. */
    interface b_2 {

        String getKind();

        Signature getSignature();
    }
}
