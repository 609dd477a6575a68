/*
 * Stand-in for Compose UI's layout modifiers under R8's class name in the real package: b is
 * Modifier.layout(measure), d onGloballyPositioned / onSizeChanged. Nothing is measured or placed
 * headless, so they are kept as plain elements and their blocks never run.
 */
package androidx.compose.ui.layout

import K0.PlainElement
import K0.r_2

object a_2 {
    @JvmStatic fun b(modifier: r_2, measure: Any): r_2 = modifier.then(PlainElement("layout", measure))
    @JvmStatic fun d(modifier: r_2, onPositioned: Any): r_2 = modifier.then(PlainElement("onGloballyPositioned", onPositioned))
}
