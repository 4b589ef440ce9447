/*
 * Turns a registrar's components into a list where each named component is rebuilt around a
 * TracedComponentFactory, and acts as a task continuation that turns one specific auth sign-out
 * failure into a null success. It also acts as a FlagProvider whose read result depends only on
 * the variant chosen at construction. Its companion decodes positional lists into RouteSegmentDto
 * and WrappedValue. Nothing in read, then or the decoders touches shared state, so these methods
 * may be called in any order.
 */
package app.model

import auth.AuthErrorException
import c7.Component
import c7.ComponentsProcessor
import com.google.android.gms.internal.measurement.zznu
import com.google.android.gms.internal.measurement.zzoh
import com.google.android.gms.internal.measurement.zzos
import com.google.android.gms.internal.measurement.zzoy
import com.google.android.gms.internal.measurement.zzpf
import com.google.android.gms.internal.measurement.zzpl
import com.google.android.gms.internal.measurement.zzpr
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.ComponentRegistrar
import app.callbacks.LatLng
import app.callbacks.WrappedValue
import app.callbacks.RouteSegmentDto
import app.callbacks.AppInstance
import w7.TracedComponentFactory

/**
 * variant is the only instance state and is public and mutable, so assigning it later changes
 * which branch read takes.
 */
class CodecReader(@JvmField var variant: Int) : FlagProvider, Continuation<Any?, Any?>, ComponentsProcessor {

    /**
     * Variant 20 has no case in read, so it falls to the else branch.
     */
    constructor() : this(20)

    // The second argument only selects this constructor; variants outside 24..29 become 23.
    constructor(variant: Int, unused: Int) : this(
        when (variant) {
            // read has cases only for 0..17, so every variant this constructor can produce
            // (23..29) falls to the else branch of read.
            24, 25, 26, 27, 28, 29 -> variant
            else -> 23
        }
    )

    /**
     * The output has the same size and order as the registrar's components, with exactly one entry
     * added per input component.
     */
    override fun a(registrar: ComponentRegistrar): List<*> {
        val list = ArrayList<Any?>()
        // The cast is unchecked, so an element that is not a Component throws ClassCastException
        // only when the loop reaches it.
        for (component in registrar.components as List<Component>) {
            var current = component
            val name = current.a
            // A component with a non-null name is rebuilt with a TracedComponentFactory in place of its
            // sixth field. Unnamed components are added unchanged.
            if (name != null) {
                // The factory is built from the component before current is reassigned, so it
                // keeps a reference to the original.
                val factory = TracedComponentFactory(name, 1, current)
                // Fields b, c, d, e and g are copied as they are, so the rebuilt component differs
                // only in its factory slot.
                current = Component(name, current.b, current.c, current.d, current.e, factory, current.g)
            }
            list.add(current)
        }
        return list
    }

    @Synchronized
    fun requireInstance(): AppInstance {
        // This throws instead of returning null while AppInstance.instance is unset.
        return AppInstance.instance ?: throw RuntimeException("Instance not created, create with createInstance()")
    }

    override fun then(task: Task<Any?>): Any? {
        // Only a failure whose AuthErrorException code is the internal-success sign-out becomes a
        // successful task with a null result. Every other task, failed or not, is returned as is.
        return if (!task.isSuccessful && task.exception is AuthErrorException &&
            (task.exception as AuthErrorException).errorCode.equals("ERROR_INTERNAL_SUCCESS_SIGN_OUT")
        ) Tasks.forResult(null) else task
    }

    // Reads the measurement flag selected by the variant.
    override fun read(): Any? {
        // Each variant from 0 to 17 maps to exactly one call. Any other value, including
        // negatives, takes the else branch. Branches that call toInt() convert their result to
        // Int, while the others return it as the call gives it.
        return when (variant) {
            0 -> zznu.zzbb()
            1 -> zznu.zzbf()
            2 -> zzoy.zzg()
            3 -> zznu.zzbj()
            4 -> zznu.zzag().toInt()
            5 -> zznu.zzp().toInt()
            6 -> zznu.zzap().toInt()
            7 -> zznu.zzbo()
            8 -> zznu.zzu().toInt()
            9 -> zzoh.zzb()
            10 -> zzos.zza()
            11 -> zzpr.zza()
            12 -> zznu.zzax().toInt()
            13 -> zzoy.zzf()
            14 -> zzpf.zzb()
            15 -> zzpl.zzc()
            16 -> zzpl.zzf()
            17 -> zzpl.zzb()
            else -> zznu.zzao().toInt()
        }
    }

    /**
     * No code in this class assigns sharedInstance, so it stays null until code elsewhere sets it.
     */
    companion object {
        @JvmField
        var sharedInstance: CodecReader? = null

        @JvmStatic
        fun decodePolyline(input: List<Any?>): RouteSegmentDto {
            // The input needs at least nine entries, and entry 0 must be a list whose first two
            // elements are Doubles. A shorter list throws IndexOutOfBoundsException, and a null or
            // wrongly typed entry throws ClassCastException or NullPointerException.
            val polylineList = input[0] as List<Any?>
            val polyline = LatLng(
                polylineList[0] as Double,
                polylineList[1] as Double
            )
            val distance = input[1] as Double
            val duration = input[2] as Double
            // Entries 3 and 5 accept either Int or Long. For example, 1500 as an Int becomes
            // 1500L, while a Double in that slot throws ClassCastException.
            val startTime = input[3].let { v -> if (v is Int) v.toLong() else v as Long }
            val geometry = input[4] as List<Any?>
            val endTime = input[5].let { v -> if (v is Int) v.toLong() else v as Long }
            val localDistance = input[6] as Double
            val id = input[7] as Boolean
            val legId = input[8] as Boolean
            return RouteSegmentDto(
                polyline,
                distance,
                duration,
                startTime,
                geometry,
                endTime,
                localDistance,
                id,
                legId
            )
        }

        @JvmStatic
        fun decodeCircle(input: List<Any?>): WrappedValue {
            // All four positions are cast to non-null types, and entry 1 must hold two Doubles, so
            // a null anywhere makes decoding throw.
            val v = input[0] as Double
            val centerList = input[1] as List<Any?>
            val center = LatLng(
                centerList[0] as Double,
                centerList[1] as Double
            )
            val inner = input[2] as Double
            val outer = input[3] as Double
            return WrappedValue(
                v,
                center,
                inner,
                outer
            )
        }
    }
}
