package q9

import functions.FunctionClassDescriptor

/** The invoke member of a function class; [isContextFunction] as its class's kind says. */
data class InvokeMember(val containingClass: FunctionClassDescriptor, val isContextFunction: Boolean) {
  companion object {
    @JvmStatic fun f(containingClass: FunctionClassDescriptor, isContextFunction: Boolean) =
      InvokeMember(containingClass, isContextFunction)
  }
}
