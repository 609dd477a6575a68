/*
 * Stand-in for Compose Material 3's Scaffold under R8's name (w0.l3.b): the slots and colours as
 * the decompiled screens pass them (packed colour longs, composable lambdas taking the composer),
 * handed on to the real-name Scaffold of androidx/compose/material3.
 */
package w0

import K0.r_2
import androidx.compose.ui.graphics.Color
import y0.m

object l3 {
    @JvmStatic
    fun b(
        modifier: r_2?,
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
        defaults: Int
    ) = androidx.compose.material3.Scaffold(
        modifier = modifier ?: r_2.Companion,
        topBar = { topBar?.invoke(composer, 0) },
        bottomBar = { bottomBar?.invoke(composer, 0) },
        snackbarHost = { snackbarHost?.invoke(composer, 0) },
        floatingActionButton = { floatingActionButton?.invoke(composer, 0) },
        containerColor = Color(containerColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        content = { padding -> content.invoke(padding, composer, 0) }
    )
}
