/*
 * Resolves a typed flag value by choosing, in order, an override, the default, or a cached value.
 * Off the main thread it first refreshes the cachedValue of every flag in FlagRegistry.flags from
 * that flag's provider, then reads its own provider again. The cachedValue writes share the
 * companion refreshLock.
 */
package app.model

import kotlin.jvm.internal.e_2
import u2.Threads

class FlagValue<T>(
    @JvmField val key: String?,
    @JvmField val defaultValue: T?,
    @JvmField val provider: FlagProvider?
) {

    @JvmField
    val cacheLock = Any()

    @Volatile
    @JvmField
    var cachedValue: T? = null

    @Suppress("UNCHECKED_CAST")
    fun resolve(overrideValue: T?): T? {
        synchronized(cacheLock) {}
        // resolve(true) returns true at once, without touching any lock-protected cache or
        // provider.
        if (overrideValue != null) return overrideValue

        if (e_2.b == null) {
            return defaultValue
        }

        synchronized(FlagValue.refreshLock) {
            // Where Threads.isMainThread() holds, the cached value (or the default) is returned, because
            // refreshing on that thread throws.
            if (Threads.isMainThread()) {
                return if (cachedValue == null) defaultValue else cachedValue
            }
        }

        try {
            // If one provider throws IllegalStateException, that flag caches null and the loop
            // goes on. A SecurityException stops the loop, so later flags keep their old values.
            for (flag in FlagRegistry.flags as List<FlagValue<Any?>>) {
                if (Threads.isMainThread()) {
                    throw IllegalStateException(
                        "Refreshing flag cache must be done on a worker thread."
                    )
                }
                val value: Any? = try {
                    flag.provider?.read()
                } catch (e: IllegalStateException) {
                    null
                }
                synchronized(FlagValue.refreshLock) {
                    flag.cachedValue = value
                }
            }
        } catch (e: SecurityException) {
            // Without permission the flags keep their cached values.
        }

        // The result comes from a fresh read, not from the cachedValue just stored, and a flag
        // with no provider yields its default.
        val p = provider ?: return defaultValue
        return try {
            p.read() as T?
        } catch (e: SecurityException) {
            defaultValue
        } catch (e: IllegalStateException) {
            defaultValue
        }
    }

    companion object {
        @JvmField
        val refreshLock = Any()
    }
}
