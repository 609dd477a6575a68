/*
 * Stand-in for Compose Material 3's Scaffold under the readable name some decompiled files give it
 * (material.Scaffolds.scaffold): R8's w0.l3.b, the same slots and arguments.
 */
package material

import y0.m

object Scaffolds {
    @JvmStatic
    fun scaffold(
        modifier: K0.r_2?,
        topBar: Function2<m, Int, Any?>?,
        bottomBar: Function2<m, Int, Any?>?,
        snackbarHost: Function2<m, Int, Any?>?,
        floatingActionButton: Function2<m, Int, Any?>?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: Any?,
        content: Function3<Any?, m, Int, Any?>,
        composer: m,
        changed: Int,
        defaults: Int,
    ) = w0.l3.b(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
        contentColor, contentWindowInsets, content, composer, changed, defaults,
    )
}
