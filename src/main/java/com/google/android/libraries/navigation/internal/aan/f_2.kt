package com.google.android.libraries.navigation.internal.aan

import app.functions.Target

object f_2 {
    /** Completes the target with an outcome already wrapped (a Results.Failure). */
    @JvmStatic
    fun y(outcome: Any?, target: Target<*>) = target.resume(outcome)

    /** Completes the target with a success value. */
    @JvmStatic
    fun z(value: Any?, target: Target<*>) = target.resume(value)
}
