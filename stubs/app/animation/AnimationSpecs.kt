/*
 * Stand-in for Compose animation-core's spring() under the readable app.animation name some
 * decompiled files give it: stiffness, damping ratio and R8's defaults mask.
 */
package app.animation

import androidx.compose.animation.core.SpringSpec

object AnimationSpecs {
    @JvmStatic fun spring(stiffness: Float, dampingRatio: Float, mask: Int): SpringSpec<Float> =
        androidx.compose.animation.core.spring(dampingRatio, stiffness, null)
}
