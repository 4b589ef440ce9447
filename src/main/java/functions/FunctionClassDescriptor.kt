package functions

import qa.ClassDescriptor

/** Descriptor of a function class of the given kind ([g_2.c] or [j_2.c]). */
class FunctionClassDescriptor(@JvmField val functionKind: Any) : ClassDescriptor
