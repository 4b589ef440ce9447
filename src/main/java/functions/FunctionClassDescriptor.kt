package functions

import qa.f_2

/** Descriptor of a function class of the given kind ([g_2.c] or [j_2.c]). */
class FunctionClassDescriptor(@JvmField val functionKind: Any) : f_2
