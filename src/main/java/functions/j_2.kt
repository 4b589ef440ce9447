package functions

/** Kind of the context function classes. */
class j_2 private constructor() {
  companion object {
    @JvmField val c = j_2()
  }
}
