package functions

/** Kind of the plain function classes. */
class g_2 private constructor() {
  companion object {
    @JvmField val c = g_2()
  }
}
