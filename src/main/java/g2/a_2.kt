package g2

object a_2 {
  /** A list of the one element. */
  @JvmStatic fun v0(element: Any?): List<*> = listOf(element)
}
