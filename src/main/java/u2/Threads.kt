package u2

import android.os.Looper

object Threads {
    /** True on the main thread. */
    @JvmStatic
    fun g(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
