package app.results

object Results {
    /** A failed outcome, holding its error. */
    data class Failure(val error: Any)

    @JvmStatic
    fun wrap(error: Any): Failure = Failure(error)
}
