package u2

import android.os.Looper

object c_2 {
    /** True on the main thread. */
    @JvmStatic
    fun g(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
