/*
 * Stand-in for Compose animation-core's spring() under the readable app.animation name some
 * decompiled files give it: stiffness, damping ratio and R8's defaults mask; durationSpec is
 * tween() of the given length in ms.
 */
package app.animation

import androidx.compose.animation.core.SpringSpec

object AnimationSpecs {
    @JvmStatic fun spring(stiffness: Float, dampingRatio: Float, mask: Int): SpringSpec<Float> =
        androidx.compose.animation.core.spring(dampingRatio, stiffness, null)

    @JvmStatic fun durationSpec(durationMillis: Int) = androidx.compose.animation.core.tween<Float>(durationMillis)
}
