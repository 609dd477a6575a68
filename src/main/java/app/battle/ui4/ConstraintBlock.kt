/*
 * These build ConstrainScope blocks that keep an element on the same text baseline as an anchor
 * reference. The element can sit just before the anchor, at its baseline only, or just after it.
 */
package app.battle.ui4

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The -15dp margin pulls this element's end 15dp past the anchor's start, so the two overlap.
 */
fun endLinkage(anchor: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    end.linkTo(
        anchor = anchor.start,
        margin = (-15).dp
    )
    baseline.linkTo(
        anchor = anchor.baseline
    )
}

/**
 * Only the baseline is linked, so horizontal placement must come from other constraints.
 */
fun centerAnchorLinkage(anchor: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    baseline.linkTo(
        anchor = anchor.baseline
    )
}

/**
 * This mirrors endLinkage: the element's start overlaps the anchor's end by 15dp.
 */
fun startLinkage(anchor: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    start.linkTo(
        anchor = anchor.end,
        margin = (-15).dp
    )
    baseline.linkTo(
        anchor = anchor.baseline
    )
}
