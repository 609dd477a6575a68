/*
 * Stand-in for a Google Mobile Ads remote flag (obfuscated zzbbd): its default value. The ads SDK
 * (play-services-ads) is not served and no ad server is reachable from this host.
 */
package com.google.android.gms.internal.ads;

public final class zzbbd {
    public final Object defaultValue;

    public zzbbd(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
