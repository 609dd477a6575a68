/*
 * Passes coroutineUtils and page unchanged to j0.J_2.g.
 */
package app.compose

/**
 * Suspends on [j0.J_2.g] for [coroutineUtils] and [page].
 */
suspend fun pageLoadSuspend(
    coroutineUtils: j0.d_2,
    page: Int,
) {
    j0.J_2.g(coroutineUtils, page)
}
