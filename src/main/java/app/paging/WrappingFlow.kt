/*
 * Collects upstream through a collector chosen by mode. Mode 0 maps preference maps through a
 * mode-0 MultiStepCollector, and mode 1 wraps the downstream in a FlaggedSink with a fresh
 * BooleanRef. Any other mode forwards values only while a predicate holds. Every collect call
 * builds new wrappers, so collections share no state.
 */
package app.paging

import flowcontrol.FlowAbort
import flowcontrol.FusedSource
import flows.BoundedSource
import flows.FlaggedSink
import flows.FlowSink
import flows.FlowSource
import flows.StateSource
import kotlin.jvm.internal.Ref
import pagingcore.PagingFlow
import pagingcore.SuspendPredicate

/** Flow that wraps [upstream], with the wrapping picked by [mode]. */
class WrappingFlow(
  val upstream: FlowSource,
  val extra: Any?,
  val mode: Int,
) : FlowSource {

  override suspend fun collect(collector: FlowSink) {
    when (mode) {
      0 -> {
        val mapper = MultiStepCollector(0, collector, extra as PreferencesRepository)
        (upstream as PagingFlow).collect(mapper)
      }
      1 -> {
        // A fresh flag for each collection, so every collection starts with it unset.
        val seen = Ref.BooleanRef()
        val sink = FlaggedSink(seen, collector, extra as StateSource)
        (upstream as FusedSource).collect(sink)
      }
      else -> {
        val source = upstream as BoundedSource
        val limiter = MultiStepCollector(extra as SuspendPredicate, collector)
        // The limiter stops the upstream by throwing; only its own abort is swallowed.
        try {
          source.collect(limiter)
        } catch (abort: FlowAbort) {
          // The identity check lets an abort thrown by any other collector keep propagating. After
          // its own abort, collect returns normally.
          if (abort.owner !== limiter) {
            throw abort
          }
        }
      }
    }
  }
}
