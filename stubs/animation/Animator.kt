/*
 * Stand-in for Compose's Animatable under the readable name some decompiled files use
 * (animation.*): hands on to the Animatable stand-in, with the state, current value, jump and
 * animate calls these files make.
 */
package animation

import androidx.compose.animation.core.Animatable

class Animator(initialValue: Any?, typeConverter: Any? = null, visibilityThreshold: Any? = null) {
  val animatable: Animatable<Any?, Any?> = Animatable(initialValue, typeConverter, visibilityThreshold)

  val state get() = animatable.asState()

  fun currentValue(): Any? = animatable.value

  /** Jumps to [value] without animating. */
  suspend fun moveTo(value: Any?) {
    animatable.snapTo(value)
  }

  suspend fun animateTo(value: Any?) {
    animatable.animateTo(value)
  }
}
