/*
 * Stand-in for Compose UI's layout types under R8's names: N_2 = MeasurePolicy, k_2 =
 * ContentScale (j_2 its constants), M_2 = Measurable, Z_2 = Placeable, P_2 = MeasureScope (the
 * classes are androidx.compose.ui.layout's), e0_2.a = MultiMeasureLayout. Nothing is measured: policies are stored on nodes,
 * never called.
 */
package g1

/** MeasurePolicy. */
interface N_2

/** ContentScale. */
class k_2(val name: String) {
    override fun toString() = name

    companion object {
        val Crop = k_2("Crop")
        val Fit = k_2("Fit")
        val FillHeight = k_2("FillHeight")
        val FillWidth = k_2("FillWidth")
        val Inside = k_2("Inside")
        val None = k_2("None")
        val FillBounds = k_2("FillBounds")
    }
}

/** ContentScale's constants. */
object j_2 {
    @JvmField val a = k_2.Crop
    @JvmField val b = k_2.Fit
    @JvmField val c = k_2.FillHeight
    @JvmField val d = k_2.FillWidth
    @JvmField val e = k_2.Inside
    @JvmField val f = k_2.None
    @JvmField val g = k_2.FillBounds
}

typealias M_2 = androidx.compose.ui.layout.Measurable
typealias Z_2 = androidx.compose.ui.layout.Placeable
typealias P_2 = androidx.compose.ui.layout.MeasureScope

/** MultiMeasureLayout(modifier, content, measurePolicy): a layout node with the content's nodes. */
object e0_2 {
    @JvmStatic
    fun a(modifier: K0.r_2, content: Function2<y0.m, Int, Any?>, measurePolicy: N_2, composer: y0.m, changed: Int) =
        androidx.compose.ui.layout.Layout({ content.invoke(composer, 0) }, modifier, measurePolicy)
}
