package com.google.firebase.auth;

/** Four GL names (attribute or uniform names of one shader program). */
public final class OAuthProvider$CredentialBuilder {
    public final String zza;
    public final String zzb;
    public final String zzc;
    public final String zzd;

    public OAuthProvider$CredentialBuilder(String zza, String zzb, String zzc, String zzd) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
    }
}
