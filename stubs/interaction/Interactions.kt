/*
 * Stand-in for Compose foundation's interaction kinds (press, hover, focus and drag) under the
 * readable names some decompiled files use (interaction.*). Each end or abort carries the start
 * it closes as its origin, so a holder of active interactions can remove the matching start.
 */
package interaction

typealias UiInteraction = androidx.compose.foundation.interaction.Interaction

class PressStart : UiInteraction
class PressEnd(val origin: PressStart) : UiInteraction
class PressAbort(val origin: PressStart) : UiInteraction

class HoverStart : UiInteraction
class HoverEnd(val origin: HoverStart) : UiInteraction

class FocusGain : UiInteraction
class FocusLoss(val origin: FocusGain) : UiInteraction

class DragBegin : UiInteraction
class DragEnd(val origin: DragBegin) : UiInteraction
class DragAbort(val origin: DragBegin) : UiInteraction
