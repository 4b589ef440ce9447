package functions

import ec.u_2
import functions.g_2
import functions.j_2
import q9.m_2
import qa.f_2
import yb.h_2

class FunctionTypeConstructor(storageManager: u_2?, containingDeclaration: f_2?) :
    h_2(storageManager, containingDeclaration) {

    override fun h(): List<*> {
        // The cast throws ClassCastException when b is not a FunctionClassDescriptor.
        val functionClass = b as FunctionClassDescriptor
        val kind = functionClass.functionKind
        // Only the two known kinds get a member; every other kind gets none.
        val isContextFunction = when (kind) {
            g_2.c -> false
            j_2.c -> true
            else -> return emptyList<Nothing>()
        }
        // The flag passed to m_2.f is true only for the j_2.c kind.
        return listOf(m_2.f(functionClass, isContextFunction))
    }
}
