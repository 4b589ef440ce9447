// Stand-in for the measurement service (a Play services host that can't be had here): its identity,
// log and consent state, and the store whose data a consent change resets.
package app.model

import android.os.Bundle

class EventService(private val identity: Identity) {
    private val logger = Logger()
    @JvmField var consent: Bundle? = null
    @JvmField var consentSource = 0
    @JvmField var consentTime = 0L

    fun identity() = identity

    fun logger() = logger

    fun setConsent(bundle: Bundle, source: Int, time: Long) {
        consent = bundle
        consentSource = source
        consentTime = time
    }
}

class Identity(private val googleAppId: String?) {
    fun googleAppId() = googleAppId
}

class Logger {
    @JvmField val info = LogLevel()
}

class LogLevel {
    @JvmField val messages = ArrayList<String>()

    fun log(message: String) {
        messages.add(message)
    }

    fun log(arg1: Any?, message: String, arg2: Any?) = log("$message: $arg1, $arg2")

    fun log(message: String, arg: Any?) = log("$message: $arg")

    fun log(message: String, arg1: Any?, arg2: Any?, arg3: Any?) = log("$message: $arg1, $arg2, $arg3")
}

/** One consent setting to apply. */
class ConsentEntry

class ConsentState(private val store: ConsentStore) {
    @JvmField var pendingEntry: ConsentEntry? = null
    @JvmField var applied: ConsentEntry? = null
    @JvmField var appliedAt = 0L

    fun store() = store

    fun applyEntry(entry: ConsentEntry, fromStorage: Boolean, time: Long) {
        applied = entry
        appliedAt = time
    }
}

/** The service's data store: its worker runs posted tasks at once. */
class ConsentStore {
    @JvmField var ready = true
    @JvmField var initialized = true
    @JvmField val data = HashMap<String, Any?>()

    fun checkReady() = check(ready) { "Store is not ready" }

    fun checkInitialized() = check(initialized) { "Store is not initialized" }

    fun post(task: Runnable) = task.run()

    fun reset() = data.clear()
}
