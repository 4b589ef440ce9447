package app.model

/** A measurement flag's value provider. */
interface g0_2 {
    fun zza(): Any?
}

/** The flag registry: every FlagValue, in the order the flags are registered. */
object a0_2 {
    @JvmField
    val a: MutableList<FlagValue<*>> = ArrayList()
}

/** Four kinds of consent entry: the code names none, so the plainest. */
enum class EntryType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

/** The event that a ResultListener gets. */
class CallbackEvent
