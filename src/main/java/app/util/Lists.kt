package app.util

object Lists {
    /** A handler's success reply: the one value as a list. */
    @JvmStatic
    fun of(value: Any?): List<Any?> = listOf(value)
}
