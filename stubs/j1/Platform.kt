/*
 * Stand-in for Compose UI's platform classes under R8's names: N0_2 = SoftwareKeyboardController
 * (a hides the keyboard, b shows it), n0_2 its implementation (there is no keyboard headless),
 * m0_2 the platform composition locals by R8's field letters, x0_2.a = NoInspectorInfo and o_2
 * the inspector-info function type, w_2 = AndroidComposeView. The real names are in androidx/compose/ui/platform.
 */
package j1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalUriHandler

/** SoftwareKeyboardController. */
interface N0_2 {
    fun show() {}
    fun hide() {}

    /** R8's names: a hides the keyboard, b shows it (focus moved on to the next field). */
    fun a() = hide()
    fun b() = show()
}

/** The keyboard controller of the headless window. */
open class n0_2 : N0_2

/** The platform composition locals (CompositionLocalsKt) by R8's field letters. */
object m0_2 {
    @JvmField val d: ProvidableCompositionLocal<*> = LocalClipboardManager
    @JvmField val f: ProvidableCompositionLocal<*> = LocalDensity
    @JvmField val g: ProvidableCompositionLocal<*> = LocalFocusManager
    @JvmField val i: ProvidableCompositionLocal<*> = LocalFontFamilyResolver
    @JvmField val j: ProvidableCompositionLocal<*> = LocalHapticFeedback
    @JvmField val l: ProvidableCompositionLocal<*> = LocalLayoutDirection
    @JvmField val n: ProvidableCompositionLocal<*> = LocalSoftwareKeyboardController
    @JvmField val p: ProvidableCompositionLocal<*> = LocalUriHandler
}

/** The inspector-info block type. */
typealias o_2 = Function1<Any?, Unit>

object x0_2 {
    /** NoInspectorInfo. */
    @JvmField
    val a: o_2 = {}
}

/** AndroidComposeView: the host view of a composition; focusOwner its focus owner (the view itself headless). */
open class w_2(context: android.content.Context) : android.widget.FrameLayout(context) {
    val focusOwner: Any get() = this
}
