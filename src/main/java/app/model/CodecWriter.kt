/*
 * Provides a second FlagProvider with its own variant-to-call table, and a continuation that
 * reports every success as a null result and every failure as an AuthErrorException with code
 * INTERNAL_ERROR. Its companion decodes positional lists into LatLngInfoDto, StepPair and
 * ListEncodable. StepPair decoding relies on CodecReader.decodePolyline, so both classes must
 * agree on the route segment layout.
 */
package app.model

import auth.AuthErrorException
import com.google.android.gms.internal.firebase_auth_api.zzae
import com.google.android.gms.internal.measurement.zznu
import com.google.android.gms.internal.measurement.zznv
import com.google.android.gms.internal.measurement.zzog
import com.google.android.gms.internal.measurement.zzoh
import com.google.android.gms.internal.measurement.zzoz
import com.google.android.gms.internal.measurement.zzpl
import com.google.android.gms.internal.measurement.zzpq
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import app.callbacks.LatLngInfoDto
import app.callbacks.TripFlags
import app.callbacks.StepPair
import app.callbacks.ListEncodable
import app.callbacks.StyledLabel
import k6.ValueDecoders

/**
 * variant is public and mutable, so changing it after construction changes which call read makes.
 */
class CodecWriter(@JvmField var variant: Int) : FlagProvider, Continuation<Any?, Any?> {

    // The second argument only selects this constructor; variants outside 23..29 become 22.
    constructor(variant: Int, unused: Int) : this(
        when (variant) {
            // read only has cases for 0..17, so every variant 22..29 that this constructor can
            // produce reaches read's else branch.
            23, 24, 25, 26, 27, 28, 29 -> variant
            else -> 22
        }
    )

    /**
     * Whatever the argument, the variant is 20, which falls to the else branch of read.
     */
    constructor(unused: Any?) : this(20)

    override fun then(task: Task<Any?>): Any? {
        if (task.isSuccessful) {
            // The successful task's result is discarded; callers always get null.
            return Tasks.forResult(null)
        }
        val exception = task.exception
        // When the task has no exception the message is the empty string. An exception whose
        // message is null passes null on to zzae.zzb.
        val message = if (exception != null) exception.message else ""
        // Every failure is rewrapped as an AuthErrorException with code INTERNAL_ERROR.
        return Tasks.forException<Any?>(AuthErrorException("INTERNAL_ERROR", zzae.zzb(message)))
    }

    // Reads the measurement flag selected by the variant.
    override fun read(): Any? {
        // Variants 0..17 each select exactly one call, and every other value takes the else
        // branch. Only the branches that call toInt() convert their result.
        return when (variant) {
            0 -> zznu.zzbi()
            1 -> zznu.zzf()
            2 -> zznu.zzbm()
            3 -> zznu.zzbd()
            4 -> zznu.zzai()
            5 -> zznu.zzah().toInt()
            6 -> zznu.zzo().toInt()
            7 -> zznu.zzbn()
            8 -> zzoz.zza()
            9 -> zzoh.zzc()
            10 -> zzoh.zzd()
            11 -> zzpq.zzb()
            12 -> zznv.zza().toInt()
            13 -> zzog.zzb()
            14 -> zzog.zzc()
            15 -> zzpl.zzg()
            16 -> zzpl.zze()
            17 -> zzpl.zzd()
            else -> zzpl.zza()
        }
    }

    companion object {
        @JvmStatic
        fun decodeLatLngInfo(input: List<Any?>): LatLngInfoDto {
            // The casts are nullable, so null entries are accepted, but the list still needs at
            // least four entries.
            val label = input[0] as String?
            val first = input[1] as Double?
            val second = input[2] as Double?
            val third = input[3] as Double?
            return LatLngInfoDto(
                label,
                first,
                second,
                third
            )
        }

        @JvmStatic
        fun decodeNamed(input: List<Any?>): StepPair {
            val left = input[0] as String
            // Entry 1 must itself follow decodePolyline's nine-entry layout, or that call throws.
            val right = CodecReader.decodePolyline(input[1] as List<Any?>)
            return StepPair(
                left,
                right
            )
        }

        @JvmStatic
        fun decodeNavigationRoute(input: List<Any?>): ListEncodable {
            val points = input[0] as List<Any?>
            val hints = input[1] as List<Any?>
            // hints must have at least three entries, and each one may be null or a Boolean.
            val flags = TripFlags(
                hints[0] as Boolean?,
                hints[1] as Boolean?,
                hints[2] as Boolean?
            )
            // A null entry 2 leaves remaining null, and ValueDecoders.s is then not called.
            val remaining = (input[2] as List<Any?>?)?.let { ValueDecoders.s(it) }
            // A null entry 3 gives null. Otherwise its element 0 is a String and its element 1 is
            // an optional Int converted by ValueDecoders.A.
            val formattedStopDescription = (input[3] as List<Any?>?).let {
                if (it == null) null else StyledLabel(
                    it[0] as String,
                    it[1]?.let { e -> ValueDecoders.A(e as Int) }
                )
            }
            // points is passed on as the raw list, with no decoding of its elements.
            return ListEncodable(
                points,
                flags,
                remaining,
                formattedStopDescription
            )
        }
    }
}
