/*
 * Provides a fallback object that satisfies several callback interfaces with fixed answers, plus a
 * standalone curve lookup. The parser-factory side reports priority 1, accepts no format and
 * throws if asked to create anything. The mapper returns its input unchanged, and the task
 * continuation always yields null. get dispatches on the constructor's mode to one static call in
 * the Play services measurement package. interpolate shares no state with the rest and can be
 * called on its own.
 */
package media.curve

import B3.DependencyScope
import L2.GameUiState
import R3.ParserFactory
import R3.ViewportHint

import com.google.android.gms.tasks.Task

import java.util.Arrays
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

/**
 * Implements several callback interfaces with fixed behaviour; [get] returns the value chosen by [mode].
 */
@Suppress("unused")
class FallbackParserFactory(val mode: Int) : DependencyScope, ParserFactory, D7.CollectorValue, s.ValueMapper,
    F2.ExtrasKey,
    com.google.android.gms.tasks.Continuation<Any, Any> {

    override fun getPriority(format: GameUiState): Int = 1

    override fun apply(mediaChunks: Any): Any {
        return mediaChunks
    }

    override fun setViewportHint(viewportHint: ViewportHint) {
    }

    override fun create(format: GameUiState): B3.FeatureSet {
        // create always throws; only supportsFormat, which answers false for every format, signals
        // this without an exception.
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    override fun supportsFormat(format: GameUiState): Boolean = false

    override fun then(task: Task<Any>): Any? {
        if (!task.isSuccessful) {
            task.exception
        }
        // Null is returned whether or not the task succeeded.
        return null
    }

    companion object {
        /**
         * Piecewise-linear lookup of |f| in the sorted keys fs against outputs fs1, with the sign
         * of f put back on the result; fs must be ascending for the binary search and non-empty,
         * and fs1 at least as long.
         */
        fun interpolate(f: Float, fs: FloatArray, fs1: FloatArray): Float {
            val absValue: Float = abs(f)
            val sign: Float = sign(f)
            val keyIndex = Arrays.binarySearch(
                fs,
                absValue
            )

            return if (keyIndex >= 0) {
                // An exact key hit returns its paired output directly.
                sign * fs1[keyIndex]
            } else {
                // A miss gives -(insertion point) - 1, so this recovers the index of the first key
                // larger than |f|.
                val nextIndex = -(keyIndex + 1)
                if (nextIndex - 1 >= fs.size - 1) {
                    val maxValue: Float = fs[fs.size - 1]
                    // Past the last key, the value follows the line from the origin through the
                    // last pair, and uses signed f: fs=[1,2], fs1=[10,30], f=4 gives 30/2*4=60.
                    if (maxValue != 0f) fs1[fs.size - 1] / maxValue * f else 0f
                } else {
                    val fraction: Float
                    val minInput: Float
                    val maxInput: Float
                    val minOutput: Float
                    val maxOutput: Float

                    // Below the first key, the segment starts at (0,0): with fs=[1,2],
                    // fs1=[10,30], f=0.5 gives 5.
                    if (nextIndex - 1 == -1) {
                        minInput = 0f
                        minOutput = 0f
                        maxInput = fs[0]
                        maxOutput = fs1[0]
                    } else {
                        minInput = fs[nextIndex - 1]
                        maxInput = fs[nextIndex]
                        minOutput = fs1[nextIndex - 1]
                        maxOutput = fs1[nextIndex]
                    }

                    val range: Float = maxInput - minInput
                    fraction =
                        if (maxInput == minInput) 0f else (absValue - minInput) / range

                    // The fraction is clamped to [0,1]; fs=[1,2], fs1=[10,30], f=-1.5 gives
                    // fraction 0.5, so 20, then -20.
                    val interpolated: Float = max(
                        0.0f,
                        min(1.0f, fraction)
                    ) * (maxOutput - minOutput) + minOutput
                    sign * interpolated
                }
            }
        }
    }

    override fun get(): Any? {
        return when (mode) {
            4 -> com.google.android.gms.internal.measurement.zzop.zzd()
            5 -> com.google.android.gms.internal.measurement.zzqs.zzb()
            // Only mode 6 narrows its result to Int; any mode outside 4..20 takes the else branch.
            6 -> com.google.android.gms.internal.measurement.zznx.zzag().toInt()
            7 -> com.google.android.gms.internal.measurement.zznx.zzam()
            8 -> com.google.android.gms.internal.measurement.zznx.zzp()
            9 -> com.google.android.gms.internal.measurement.zzov.zza()
            10 -> com.google.android.gms.internal.measurement.zznx.zzt()
            11 -> com.google.android.gms.internal.measurement.zzpt.zza()
            12 -> com.google.android.gms.internal.measurement.zznx.zzv()
            13 -> com.google.android.gms.internal.measurement.zznx.zzas()
            14 -> com.google.android.gms.internal.measurement.zznx.zzap()
            15 -> com.google.android.gms.internal.measurement.zzow.zzd()
            16 -> com.google.android.gms.internal.measurement.zzoq.zzb()
            17 -> com.google.android.gms.internal.measurement.zzqr.zzc()
            18 -> com.google.android.gms.internal.measurement.zzqg.zzb()
            19 -> com.google.android.gms.internal.measurement.zzqf.zzb()
            20 -> com.google.android.gms.internal.measurement.zzoe.zzc()
            else -> com.google.android.gms.internal.measurement.zzqm.zzb()
        }
    }
}
