/*
 * The battle-road list's first and last items (ActionLambda kind 4): room above the first road
 * and below the last one.
 */
package app.solmeno

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ListHeaderFooter {
    val header: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
    val footer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
}
