package app.model

/** A measurement flag's value provider. */
interface FlagProvider {
    fun read(): Any?
}

/** The flag registry: every FlagValue, in the order the flags are registered. */
object FlagRegistry {
    @JvmField
    val flags: MutableList<FlagValue<*>> = ArrayList()

    /** Whether trigger URI registration failures are told apart (retry, back off, drop); the code fixes no default: on. */
    @JvmField
    val triggerUriRetryKinds = FlagValue<Boolean>("trigger_uri_retry_kinds", true, null)

    /** The longest back-off in seconds before trigger URI retries stop for now; the code fixes none: 8. */
    @JvmField
    val triggerUriMaxBackoffSeconds = FlagValue<Int>("trigger_uri_max_backoff_seconds", 8, null)
}

/** Four kinds of consent entry: the code names none, so the plainest. */
enum class EntryType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

/** The event that a ResultListener gets. */
class CallbackEvent
