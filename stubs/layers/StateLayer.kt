/*
 * Stand-in for Compose material's ripple StateLayer (layers.*): the hover, focus and drag
 * interactions still active, the one the layer shows now, the alphas to use (an AlphaSet in a
 * mutable state) and the animated alpha itself.
 */
package layers

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class StateLayer(val alphaState: y0.c0_2<Any?>) {
  val animatedAlpha: Animatable<Float, AnimationVector1D> = Animatable(0f)
  val interactions: ArrayList<Any?> = ArrayList()
  var current: Any? = null
}
