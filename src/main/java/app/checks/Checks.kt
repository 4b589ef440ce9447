package app.checks

object Checks {
    /** The error reply of a handler that threw: [code, message, details]. */
    @JvmStatic
    fun wrapError(error: Throwable): List<Any?> =
        listOf(error.javaClass.simpleName, error.toString(), "Cause: " + error.cause)

    /** The error (details, code, message) for a channel whose Dart side didn't answer. */
    @JvmStatic
    fun errorFor(channelName: String?): Triple<String?, String, String> =
        Triple("", "channel-error", "Unable to establish connection on channel: '$channelName'.")
}
