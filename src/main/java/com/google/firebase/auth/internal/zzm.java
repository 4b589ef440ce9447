package com.google.firebase.auth.internal;

/** Three GL names (attribute or uniform names of one shader program). */
public final class zzm {
    public final String zza;
    public final String zzb;
    public final String zzc;

    public zzm(String zza, String zzb, String zzc) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
    }
}
