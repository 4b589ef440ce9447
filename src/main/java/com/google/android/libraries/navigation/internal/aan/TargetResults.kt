package com.google.android.libraries.navigation.internal.aan

import app.functions.Target

object TargetResults {
    /** Completes the target with an outcome already wrapped (a Results.Failure). */
    @JvmStatic
    fun resumeWithOutcome(outcome: Any?, target: Target<*>) = target.resume(outcome)

    /** Completes the target with a success value. */
    @JvmStatic
    fun resumeWithValue(value: Any?, target: Target<*>) = target.resume(value)
}
