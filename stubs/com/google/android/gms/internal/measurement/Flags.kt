/*
 * Stand-ins for Play services measurement's flag holders (obfuscated names, as
 * media.curve.FallbackParserFactory reads them): with no Play services on this host every feature
 * gate is off and every numeric setting of zznx is 0.
 */
package com.google.android.gms.internal.measurement

object zzop { @JvmStatic fun zzd(): Boolean = false }
object zzqs { @JvmStatic fun zzb(): Boolean = false }
object zzov { @JvmStatic fun zza(): Boolean = false }
object zzpt { @JvmStatic fun zza(): Boolean = false }
object zzow { @JvmStatic fun zzd(): Boolean = false }
object zzoq { @JvmStatic fun zzb(): Boolean = false }
object zzqr { @JvmStatic fun zzc(): Boolean = false }
object zzqg { @JvmStatic fun zzb(): Boolean = false }
object zzqf { @JvmStatic fun zzb(): Boolean = false }
object zzoe { @JvmStatic fun zzc(): Boolean = false }
object zzqm { @JvmStatic fun zzb(): Boolean = false }

object zznx {
    @JvmStatic fun zzag(): Long = 0L
    @JvmStatic fun zzam(): Long = 0L
    @JvmStatic fun zzp(): Long = 0L
    @JvmStatic fun zzt(): Long = 0L
    @JvmStatic fun zzv(): Long = 0L
    @JvmStatic fun zzas(): Long = 0L
    @JvmStatic fun zzap(): Long = 0L
}
