/*
 * Stand-in for a Media3 analytics lambda under an R8 merged name: the call made on each analytics
 * listener for one event (kind tells which); the listeners here take no calls.
 */
package app.colorspace

import mediautil.ListenerEvent

class EventLambda(@JvmField val kind: Int) : ListenerEvent<Any?> {
    override fun invoke(arg: Any?) {}
}
