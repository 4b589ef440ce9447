package r9

object s_2 {
  /** The empty list. */
  @JvmField val b: List<Nothing> = emptyList()
}
