package yb

import ec.StorageManager
import qa.ClassDescriptor

/** Member scope of a class whose functions are given by [h]; [b] is the containing class. */
abstract class MemberScope(@JvmField val a: StorageManager?, @JvmField val b: ClassDescriptor?) {
  /** The functions that the class declares. */
  abstract fun h(): List<*>
}
