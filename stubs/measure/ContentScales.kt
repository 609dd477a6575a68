/*
 * Stand-in for Compose UI's ContentScale constants and layout types under the readable
 * measure.* names some decompiled files give them (g1.* in R8's names).
 */
package measure

typealias ContentScale = g1.k_2
typealias MeasurePolicy = g1.N_2

object ContentScales {
    @JvmField val fit = g1.k_2.Fit
    @JvmField val crop = g1.k_2.Crop
    @JvmField val Crop = g1.k_2.Crop
    @JvmField val fillBounds = g1.k_2.FillBounds
    @JvmField val FillBounds = g1.k_2.FillBounds
    @JvmField val Fit = g1.k_2.Fit
}
