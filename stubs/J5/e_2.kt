/*
 * Stand-in for the Compose unit helpers R8 merged into J5.e_2: t = Int.sp, s = Double.sp,
 * z = a TextUnit of the given type and value (packed longs), x = isUnspecified, m = checkArithmetic; j, a layout modifier with a fraction
 * that the phone OTP title takes, is kept in the chain undrawn; b = AnimatedContent (target state,
 * modifier, transition, alignment, label, content key, content); d is the app's game-page header
 * (the game's selection art, name and description over its 1V1 and TOURNAMENT tabs). Other members
 * of J5.e_2 belong to the app and other libraries and join this class when their callers come in.
 */
package J5

import androidx.compose.animation.AnimatedContent
import androidx.compose.ui.unit.TextUnit
import y0.m

object e_2 {
    @JvmStatic fun j(modifier: K0.r_2, fraction: Float): K0.r_2 = modifier.then(K0.PlainElement("j", fraction))

    /** KeyEventType's equals. */
    @JvmStatic fun o(first: Int, second: Int): Boolean = first == second

    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content) with R8's defaults mask. */
    @JvmStatic
    fun b(
        targetState: Any?, modifier: K0.r_2?, transitionSpec: Any?, contentAlignment: Any?, label: String?, contentKey: Any?,
        content: Function4<Any?, Any?, m, Int, Any?>, composer: m, changed: Int, defaults: Int,
    ) = AnimatedContent(targetState, modifier ?: K0.r_2.Companion) { target -> content.invoke(this, target, composer, 0) }

    @JvmStatic fun t(value: Int): Long = TextUnit.pack(1, value.toFloat())
    @JvmStatic fun s(value: Double): Long = TextUnit.pack(1, value.toFloat())
    @JvmStatic fun z(type: Long, value: Float): Long = TextUnit.pack(type ushr 32, value)

    /** TextUnit's isUnspecified (no type in the upper bits). */
    @JvmStatic fun x(packed: Long): Boolean = (packed and 0xff00000000L) == 0L

    /** TextUnit's checkArithmetic: an unspecified unit can't be scaled. */
    @JvmStatic fun m(packed: Long) = require(!x(packed)) { "Cannot perform operation for Unspecified type." }

    /**
     * The game page's header: the game's selection art, its name and description, and the page's
     * tabs (1V1, TOURNAMENT) with [currentPage] selected; a tab's click hands its index to
     * [onPageSelected].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun d(
        modifier: K0.r_2, currentPage: Int, name: String, selection: String?, description: String,
        onPageSelected: Function1<*, *>, composer: m, changed: Int,
    ) = androidx.compose.foundation.layout.Column(modifier) {
        components.NetworkImage(imageUrl = selection, contentDescription = null)
        androidx.compose.material3.Text(text = name)
        androidx.compose.material3.Text(text = description)
        androidx.compose.material3.TabRow(selectedTabIndex = currentPage) {
            gamedetail.tabNames.forEachIndexed { index, title ->
                androidx.compose.material3.Tab(
                    selected = currentPage == index,
                    onClick = { (onPageSelected as (Int) -> Any?).invoke(index) },
                    text = { androidx.compose.material3.Text(text = title) },
                )
            }
        }
    }
}
