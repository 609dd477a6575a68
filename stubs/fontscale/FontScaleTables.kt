/*
 * Stand-in for Compose UI's FontScaleConverterFactory and FontScaleConverter under the readable
 * fontscale.* names some decompiled files give them. The platform's non-linear tables for large
 * font scales are not kept here: forScale finds no table, and callers fall back to a linear
 * converter at the same scale.
 */
package fontscale

interface FontScaleConverter {
    fun convertSpToDp(sp: Float): Float
    fun convertDpToSp(dp: Float): Float
}

object FontScaleTables {
    @JvmStatic fun forScale(fontScale: Float): FontScaleConverter? = null
}
