/*
 * Stand-ins for ML Kit vision-common's internal traces and input-image logging (obfuscated zz
 * names). No telemetry leaves this host: a trace only marks its start and close.
 */
package com.google.android.gms.internal.mlkit_vision_common

/** A named trace, opened with zzb and ended with close. */
class zzkl private constructor(val name: String) : AutoCloseable {
    var started = false

    fun zzb() {
        started = true
    }

    override fun close() {
        started = false
    }

    companion object {
        @JvmStatic
        fun zze(name: String) = zzkl(name)
    }
}

/** The logger of one ML Kit library. */
class zzlg private constructor(val library: String) {
    companion object {
        @JvmStatic
        fun zzb(library: String) = zzlg(library)
    }
}

/** Logs an input image's format, size and rotation (dropped here). */
object zzli {
    @JvmStatic
    fun zzb(logger: zzlg, format: Int, source: Int, elapsed: Long, height: Int, width: Int, size: Int, rotation: Int) {}
}

/** Counts a converted input image (dropped here). */
object zzlk {
    @JvmStatic
    fun zza() {}
}
