package u2

import android.os.Looper

object Threads {
    /** True on the main thread. */
    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
