/*
 * A single FlowSink whose emit switches on mode and casts target and argument to the collaborators
 * that mode expects. Mode 0 maps preference maps downstream, 1 records a tab index and reports it,
 * 2 and 3 pass paging hints and events on, and 7 moves an animator. Modes 4 to 6 end collection
 * early by throwing a FlowAbort that carries this collector, so whoever starts the collection must
 * catch it and compare the owner. Any other mode keeps an indication state layer in step with
 * hover, focus and drag interactions. A mode paired with the wrong objects fails with a
 * ClassCastException on first emit.
 */
package app.paging

import analytics.AnalyticsEvent
import android.util.Log
import animation.Animator
import app.animation.Easings
import animation.Tween
import flowcontrol.FlowAbort
import flows.FlowSink
import geometry.Point
import indication.IndicationNode
import interaction.DragAbort
import interaction.DragBegin
import interaction.DragEnd
import interaction.FocusGain
import interaction.FocusLoss
import interaction.HoverEnd
import interaction.HoverStart
import interaction.PressAbort
import interaction.PressEnd
import interaction.PressStart
import interaction.UiInteraction
import kotlin.jvm.internal.Ref
import layers.StateLayer
import logging.DebugLog
import measure.PointChecks
import motion.AnimateBlock
import pagingcore.EventProcessor
import pagingcore.LoadHint
import pagingcore.PageFetcher
import pagingcore.PageState
import pagingcore.PagingEvent
import pagingcore.PagingLog
import pagingcore.PagingPresenter
import pagingcore.ProcessEventBlock
import pagingcore.SuspendMatcher
import pagingcore.SuspendPredicate
import prefs.PreferenceMap
import ripple.AlphaSet
import ripple.FadeInBlock
import ripple.FadeOutBlock
import ripple.RippleDefaults
import runtime.IntStateHolder
import runtime.MutableValueState
import runtime.ValueState
import tasks.TaskLauncher
import tasks.TaskScope

/** Collector whose handling of each value is picked by [mode]. */
class MultiStepCollector(
  val mode: Int,
  val target: Any?,
  val argument: Any?,
) : FlowSink {

  /**
   * The downstream goes into target and the predicate into argument, which matches mode 4's casts.
   */
  constructor(predicate: SuspendPredicate, downstream: FlowSink) : this(4, downstream, predicate)

  /**
   * The match function goes into target and the result holder into argument, as mode 5 reads them.
   */
  constructor(function: suspend (Any?) -> Any?, found: Ref.ObjectRef<*>) : this(5, function, found)

  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: Any?) {
    when (mode) {
      0 -> {
        // When the key is absent, the PreferenceValue holds null. A stored non-string value fails
        // the cast.
        val preferences = value as PreferenceMap
        (target as FlowSink).emit(PreferenceValue(preferences.get(PreferenceKeys.valueKey) as String?))
      }
      1 -> {
        // toInt truncates any fractional part.
        val intValue = (value as Number).toInt()
        val tabState = argument as IntStateHolder
        tabState.writeInt(intValue)
        // The label is read back after the write, so 0 reports "all" and any other value, such as
        // 2, reports "requests".
        val event = AnalyticsEvent(
          "app_notification_tab_selected",
          mapOf("tab_selected" to if (tabState.readInt() == 0) "all" else "requests"),
        )
        (target as (Any?) -> Any?).invoke(event)
      }
      2 -> {
        val hint = value as LoadHint
        // The hint is passed on together with the page state held in argument.
        PageFetcher.onHint(target as PageFetcher, argument as PageState, hint)
      }
      3 -> {
        val event = value as PagingEvent
        // The debug message is built only when a logger is set and verbose logging is enabled for
        // the "Paging" tag.
        if (PagingLog.logger != null && Log.isLoggable("Paging", Log.VERBOSE)) {
          DebugLog.log("Collected $event")
        }
        val presenter = target as PagingPresenter
        // Event processing is handed to runIn with the presenter's context, paired with the
        // processor held in argument.
        TaskLauncher.runIn(presenter.context, ProcessEventBlock(event, presenter, argument as EventProcessor, null))
      }
      // Forwards values while the predicate holds, then aborts the upstream.
      4 -> {
        // The value that first fails the predicate is dropped, not forwarded.
        if ((argument as SuspendPredicate).invoke(value) as Boolean) {
          (target as FlowSink).emit(value)
        } else {
          throw FlowAbort(this)
        }
      }
      // Keeps the first matching value and aborts the upstream.
      5 -> {
        // For example, a function matching values above 3 over 1, 5, 7 stores 5 and aborts, so 7
        // is never seen. Values that do not match are dropped silently.
        if ((target as suspend (Any?) -> Any?).invoke(value) as Boolean) {
          (argument as Ref.ObjectRef<Any?>).element = value
          throw FlowAbort(this)
        }
      }
      6 -> {
        // Works like mode 5, with a SuspendMatcher held in target.
        if ((target as SuspendMatcher).invoke(value) as Boolean) {
          (argument as Ref.ObjectRef<Any?>).element = value
          throw FlowAbort(this)
        }
      }
      7 -> {
        val packed = (value as Point).packed
        val animator = target as Animator
        // The point animates only when the current and new points are both specified and their
        // first coordinates differ. Otherwise it jumps. For example, moving from (0,0) to (10,0)
        // animates, while (0,0) to (0,10) snaps through moveTo.
        if (PointChecks.isSpecified((animator.currentValue() as Point).packed) &&
          PointChecks.isSpecified(packed) &&
          Point.firstOf((animator.currentValue() as Point).packed) != Point.firstOf(packed)
        ) {
          TaskLauncher.launch(argument as TaskScope, null, null, AnimateBlock(animator, packed, null), 3)
        } else {
          animator.moveTo(Point(packed))
        }
      }
      else -> {
        val interaction = value as UiInteraction
        val node = target as IndicationNode
        val scope = argument as TaskScope
        // Press start, end and abort go to the node. End and abort finish the press identified by
        // their origin.
        if (interaction is PressStart) {
          node.onPress(interaction, scope)
        } else if (interaction is PressEnd) {
          node.finishPress(interaction.origin)
        } else if (interaction is PressAbort) {
          node.finishPress(interaction.origin)
        } else {
          // Hover, focus and drag starts are added to the layer's list, and their ends remove the
          // matching origin. Any other interaction returns before the layer is touched.
          val layer = node.stateLayer as StateLayer
          val isHover = interaction is HoverStart
          val interactions = layer.interactions as ArrayList<Any?>
          if (isHover) {
            interactions.add(interaction)
          } else if (interaction is HoverEnd) {
            interactions.remove(interaction.origin)
          } else if (interaction is FocusGain) {
            interactions.add(interaction)
          } else if (interaction is FocusLoss) {
            interactions.remove(interaction.origin)
          } else if (interaction is DragBegin) {
            interactions.add(interaction)
          } else if (interaction is DragEnd) {
            interactions.remove(interaction.origin)
          } else {
            if (interaction !is DragAbort) {
              return
            }
            interactions.remove(interaction.origin)
          }
          // The last entry is the most recent interaction still active. Nothing changes while it
          // equals layer.current.
          val newest = interactions.lastOrNull() as UiInteraction?
          if (layer.current as UiInteraction? != newest) {
            if (newest != null) {
              val alphaState: ValueState = layer.alphaState as MutableValueState
              // The alpha comes from the current AlphaSet, picked by the interaction just
              // received. Any other kind of interaction gets 0.
              val targetAlpha = if (isHover) {
                (alphaState.value as AlphaSet).hoverAlpha
              } else if (interaction is FocusGain) {
                (alphaState.value as AlphaSet).focusAlpha
              } else if (interaction is DragBegin) {
                (alphaState.value as AlphaSet).dragAlpha
              } else {
                0.0f
              }
              // Hover keeps the default tween. Focus and drag switch to a Tween of 45 with linear
              // easing.
              var spec = RippleDefaults.tween
              if (newest !is HoverStart) {
                if (newest is FocusGain) {
                  spec = Tween(45, Easings.linear, 2)
                } else if (newest is DragBegin) {
                  spec = Tween(45, Easings.linear, 2)
                }
              }
              TaskLauncher.launch(scope, null, null, FadeInBlock(layer, targetAlpha, spec, null), 3)
            } else {
              val previous = layer.current as UiInteraction?
              val spec = if (previous !is HoverStart && previous !is FocusGain && previous is DragBegin) {
                Tween(150, Easings.linear, 2)
              } else {
                RippleDefaults.tween
              }
              TaskLauncher.launch(scope, null, null, FadeOutBlock(layer, spec, null), 3)
            }
            // Updated after the launch so that the next interaction is compared against the newest
            // active one.
            layer.current = newest
          }
        }
      }
    }
  }
}
