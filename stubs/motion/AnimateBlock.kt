/*
 * Stand-in for the suspend block Compose launches to animate an Animatable of offsets to a new
 * point (motion.*): the point comes packed in a Long.
 */
package motion

import animation.Animator
import geometry.Point
import kotlinx.coroutines.CoroutineScope

class AnimateBlock(
  val animator: Animator,
  val packed: Long,
  @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    animator.animateTo(Point(packed))
  }
}
