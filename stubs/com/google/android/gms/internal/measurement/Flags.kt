// Stand-in for the measurement service's phenotype flags (Play services' measurement SDK is served
// by no registry): each accessor answers its flag's default, switches off and counts at zero.
package com.google.android.gms.internal.measurement

object zznu {
    fun zzbb() = false
    fun zzbf() = false
    fun zzbj() = false
    fun zzbo() = false
    fun zzbi() = false
    fun zzf() = false
    fun zzbm() = false
    fun zzbd() = false
    fun zzai() = false
    fun zzbn() = false
    fun zzag() = 0L
    fun zzp() = 0L
    fun zzap() = 0L
    fun zzu() = 0L
    fun zzax() = 0L
    fun zzao() = 0L
    fun zzah() = 0L
    fun zzo() = 0L
}

object zznv {
    fun zza() = 0L
}

object zzoy {
    fun zzg() = false
    fun zzf() = false
}

object zzoh {
    fun zzb() = false
    fun zzc() = false
    fun zzd() = false
}

object zzos {
    fun zza() = false
}

object zzpr {
    fun zza() = false
}

object zzpf {
    fun zzb() = false
}

object zzoz {
    fun zza() = false
}

object zzpq {
    fun zzb() = false
}

object zzog {
    fun zzb() = false
    fun zzc() = false
}

object zzpl {
    fun zza() = false
    fun zzb() = false
    fun zzc() = false
    fun zzd() = false
    fun zze() = false
    fun zzf() = false
    fun zzg() = false
}

/** The measurement settings message; a session window only keeps a reference to it. */
class zzgf {
    class zzf
}
