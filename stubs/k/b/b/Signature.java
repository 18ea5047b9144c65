package k.b.b;

/**
 * Stand-in for AspectJ's Signature / MethodSignature (its name is not used by the woven code): the
 * advised method's name, declaring class and parameter names, as the factory recorded them.
 */
public final class Signature {

    private final String modifiers;
    private final String name;
    private final Class<?> declaringType;
    private final String declaringTypeName;
    private final String[] parameterTypeNames;
    private final String[] parameterNames;
    private final String returnTypeName;

    public Signature(String modifiers, String name, Class<?> declaringType, String declaringTypeName,
                     String[] parameterTypeNames, String[] parameterNames, String returnTypeName) {
        this.modifiers = modifiers;
        this.name = name;
        this.declaringType = declaringType;
        this.declaringTypeName = declaringTypeName;
        this.parameterTypeNames = parameterTypeNames;
        this.parameterNames = parameterNames;
        this.returnTypeName = returnTypeName;
    }

    public String getName() {
        return name;
    }

    /** The class the woven code lives in (the factory's lexical class). */
    public Class<?> getDeclaringType() {
        return declaringType;
    }

    public String getDeclaringTypeName() {
        return declaringTypeName;
    }

    public String[] getParameterNames() {
        return parameterNames;
    }

    public String[] getParameterTypeNames() {
        return parameterTypeNames;
    }

    @Override
    public String toString() {
        return returnTypeName + " " + declaringType.getName() + "." + name + "(" + String.join(",", parameterTypeNames) + ")";
    }
}
