/*
 * Stand-in for Compose animation-core's Int.Companion.VectorConverter under the readable
 * animspecs.* name some decompiled files give it: Int to a one-value vector and back.
 */
package animspecs

object ConverterRegistry {
    @JvmField val converters: Pair<(Int) -> FloatArray, (FloatArray) -> Int> = Pair({ v -> floatArrayOf(v.toFloat()) }, { a -> a[0].toInt() })
}
