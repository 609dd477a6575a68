/*
 * Stand-in for Google Mobile Ads' mediation adapter initializer (obfuscated zzbnz), which the
 * initializer hands to the ads service. No adapters exist on this host.
 */
package com.google.android.gms.internal.ads;

public final class zzbnz {
}
