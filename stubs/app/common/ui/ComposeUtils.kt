/*
 * Stand-in for the Compose members of a class R8 merged and the decompiler named
 * app.common.ui.ComposeUtils: createFontSpec is Compose UI's Font(resId, weight, style,
 * loadingStrategy) for a font resource; unwrapComponent is Hilt's EntryPoints.get. The app's own members of that class join it as they come in.
 */
package app.common.ui

import font.FontRequest

object ComposeUtils {
    /**
     * Hilt's EntryPoints.get: the component behind [component] (a component manager's generated
     * component, the application's (ComponentOwner), or the component itself), for the caller to use as [entryPoint].
     */
    @JvmStatic
    fun unwrapComponent(entryPoint: Class<*>, component: Any): Any =
        (component as? dagger.hilt.internal.GeneratedComponentManager<*>)?.generatedComponent()
            ?: (component as? generated.ComponentOwner)?.component ?: component

    @JvmStatic
    fun createFontSpec(resId: Int, weight: w1.y_2?, style: Int, loadingStrategy: Int): FontRequest =
        FontRequest(resId, weight ?: w1.y_2.d, style)

    /** Compose's packFloats: two floats in one long (an Offset's packed value). */
    @JvmStatic
    fun packFloats(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
}
