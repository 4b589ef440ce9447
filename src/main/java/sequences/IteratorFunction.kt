package sequences

import ca.b_2
import kotlin.jvm.internal.i_2
import sequences.j_2

class IteratorFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    i_2(arity, owner, name, signature, flags),
    b_2<j_2<*>, Iterator<*>> {

    override fun invoke(p0: j_2<*>): Iterator<*> {
        return p0.iterator()
    }

    companion object {
        /**
         * This is a shared instance of arity 1. Its name and JVM signature describe
         * j_2.iterator().
         */
        @JvmField
        val INSTANCE = IteratorFunction(1, j_2::class.java, "iterator", "iterator()Ljava/util/Iterator;", 0)
    }
}
