package functions

import ec.StorageManager
import functions.g_2
import functions.j_2
import q9.InvokeMember
import qa.ClassDescriptor
import yb.MemberScope

class FunctionTypeConstructor(storageManager: StorageManager?, containingDeclaration: ClassDescriptor?) :
    MemberScope(storageManager, containingDeclaration) {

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
        // The flag passed to InvokeMember.f is true only for the j_2.c kind.
        return listOf(InvokeMember.f(functionClass, isContextFunction))
    }
}
