/*
 * The item content of a lazy row's placeholder items (R8 kept it as a static composable lambda;
 * RouteConfigLambda variant 19 lays seven of them out). A placeholder shows no content of its own.
 */
package app.reward

import androidx.compose.foundation.lazy.LazyItemScope

object LazyRowContent {
    @JvmField
    val item: Function4<LazyItemScope, Int, y0.m, Int, Any?> = { _, _, _, _ -> Unit }
}
