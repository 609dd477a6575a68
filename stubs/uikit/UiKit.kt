/*
 * Stand-in for Compose's stringResource and a plain Box container under the readable uikit.*
 * names some decompiled files give them (z5.e_2.J is stringResource in R8's names).
 */
package uikit

import androidx.compose.foundation.layout.BoxPolicy
import androidx.compose.ui.layout.emitNode
import y0.m

object UiKit {
    /** stringResource(id). */
    @JvmStatic fun stringResource(composer: m, id: Int): String = z5.e_2.J(composer, id)

    /** A box holding the content lambda (a decompiled composable lambda taking the composer and changed bits). */
    @JvmStatic
    fun container(modifier: K0.r_2?, content: Function2<m, Int, Any?>, composer: m, changed: Int) =
        emitNode("Box", modifier ?: K0.r_2.Companion, BoxPolicy) { content.invoke(composer, 0) }
}
