package kotlin.jvm.internal;

/** Base of function references (a Java file: Kotlin sources may not declare in package kotlin). */
public class i_2 extends FunctionReferenceImpl {
    public i_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
