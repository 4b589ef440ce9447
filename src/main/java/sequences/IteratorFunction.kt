package sequences

import ca.UnaryFunction
import kotlin.jvm.internal.FunctionReferenceImpl

class IteratorFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    UnaryFunction<Sequence<*>, Iterator<*>> {

    override fun invoke(p0: Sequence<*>): Iterator<*> {
        return p0.iterator()
    }

    companion object {
        /**
         * This is a shared instance of arity 1. Its name and JVM signature describe
         * Sequence.iterator().
         */
        @JvmField
        val INSTANCE = IteratorFunction(1, Sequence::class.java, "iterator", "iterator()Ljava/util/Iterator;", 0)
    }
}
