package app.functions

/** Gets the outcome of a call into Dart: its value, or an app.results.Results.Failure. */
fun interface Target<T> {
    fun resume(outcome: Any?)
}
