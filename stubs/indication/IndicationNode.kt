/*
 * Stand-in for Compose material's ripple node (indication.*): it keeps the state layer for hover,
 * focus and drag, and the presses that are still down; a press end or abort finishes the press
 * it names.
 */
package indication

import interaction.PressStart
import kotlinx.coroutines.CoroutineScope
import layers.StateLayer

open class IndicationNode(val stateLayer: StateLayer) {
  val presses: LinkedHashMap<PressStart, CoroutineScope> = LinkedHashMap()

  open fun onPress(press: PressStart, scope: CoroutineScope) {
    presses[press] = scope
  }

  open fun finishPress(press: PressStart) {
    presses.remove(press)
  }
}
