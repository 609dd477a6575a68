/*
 * Stand-in for the Mobile Ads SDK's LMD overlay event (obfuscated zzfri): its code (zza) and
 * session id (zzb).
 */
package com.google.android.gms.internal.ads;

public class zzfri {
    private final int code;
    private final String sessionId;

    public zzfri(int code, String sessionId) {
        this.code = code;
        this.sessionId = sessionId;
    }

    public int zza() {
        return code;
    }

    public String zzb() {
        return sessionId;
    }
}
