package yb

import ec.u_2
import qa.f_2

/** Member scope of a class whose functions are given by [h]; [b] is the containing class. */
abstract class h_2(@JvmField val a: u_2?, @JvmField val b: f_2?) {
  /** The functions that the class declares. */
  abstract fun h(): List<*>
}
