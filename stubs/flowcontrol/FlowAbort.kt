/*
 * Stand-in for kotlinx.coroutines' internal abort of a flow collection (flowcontrol.*): a collector
 * throws it to stop its upstream early, and the one who started the collection catches it and
 * compares [owner] with its own collector.
 */
package flowcontrol

import kotlinx.coroutines.CancellationException

class FlowAbort(val owner: Any?) : CancellationException("Flow was aborted, no more elements needed")
