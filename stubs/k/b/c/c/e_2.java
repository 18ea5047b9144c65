package k.b.c.c;

import k.b.b.Signature;
import k.b.b.c_2;
import k.b.b.f_2;
import k.b.c.b.a_2;

/**
 * Stand-in for AspectJ's runtime Factory (obfuscated name k.b.c.c.e_2): new e_2(file, class) per
 * woven class; b(modifiers, name, declaringType, paramTypes, paramNames, exceptions, returnType)
 * makes a method signature (lists ':'-separated), b(kind, signature, line) a static part, and the
 * static a(staticPart, this, target, args…) the join point of one call (makeJP).
 */
public final class e_2 {

    private final String fileName;
    private final Class<?> lexicalClass;

    public e_2(String fileName, Class<?> lexicalClass) {
        this.fileName = fileName;
        this.lexicalClass = lexicalClass;
    }

    public Signature b(String modifiers, String name, String declaringType, String paramTypes,
                       String paramNames, String exceptionTypes, String returnType) {
        return new Signature(modifiers, name, lexicalClass, declaringType, split(paramTypes), split(paramNames), returnType);
    }

    public c_2.b_2 b(final String kind, final Signature signature, int line) {
        return new c_2.b_2() {
            @Override
            public String getKind() {
                return kind;
            }

            @Override
            public Signature getSignature() {
                return signature;
            }

            @Override
            public String toString() {
                return kind + "(" + signature + ") at " + fileName + ":" + line;
            }
        };
    }

    public static c_2 a(c_2.b_2 staticPart, Object thisObject, Object target) {
        return new JoinPoint(staticPart, thisObject, target, new Object[0]);
    }

    public static c_2 a(c_2.b_2 staticPart, Object thisObject, Object target, Object arg0, Object arg1) {
        return new JoinPoint(staticPart, thisObject, target, new Object[]{arg0, arg1});
    }

    private static String[] split(String list) {
        return list == null || list.isEmpty() ? new String[0] : list.split(":");
    }

    /** The join point of one call; proceed() runs the closure linked to it. */
    private static final class JoinPoint implements f_2 {

        private final c_2.b_2 staticPart;
        private final Object thisObject;
        private final Object target;
        private final Object[] args;
        private a_2 closure;

        JoinPoint(c_2.b_2 staticPart, Object thisObject, Object target, Object[] args) {
            this.staticPart = staticPart;
            this.thisObject = thisObject;
            this.target = target;
            this.args = args;
        }

        @Override
        public Object getThis() {
            return thisObject;
        }

        @Override
        public Object getTarget() {
            return target;
        }

        @Override
        public Object[] getArgs() {
            return args.clone();
        }

        @Override
        public Signature getSignature() {
            return staticPart.getSignature();
        }

        @Override
        public c_2.b_2 getStaticPart() {
            return staticPart;
        }

        @Override
        public void set$AroundClosure(a_2 closure) {
            this.closure = closure;
        }

        @Override
        public Object proceed() throws Throwable {
            return closure == null ? null : closure.a(closure.a);
        }

        @Override
        public String toString() {
            return staticPart.toString();
        }
    }
}
