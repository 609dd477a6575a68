/*
 * Wraps flow in ValueSupplier(flow, 1) and turns it into a stream through y0.d_2.L. It then
 * collects that stream with a TabSelectionCollector built from the other parameters.
 */
package app.compose

import app.callbacks3.ValueSupplier

/**
 * Collects the snapshot flow read from [flow] with a [TabSelectionCollector] collector
 * built from [pc], [title], [subtitle] and [state].
 */
suspend fun flowCollectSuspend(
    flow: j0.d_2,
    pc: (Any) -> Unit,
    title: String,
    subtitle: String,
    state: y0.h0_2,
) {
    val snapshots = y0.d_2.L(
        ValueSupplier(flow, 1),
    )

    val collector = TabSelectionCollector(
        pc,
        title,
        subtitle,
        state,
        0,
    )

    snapshots.collect(collector)
}
