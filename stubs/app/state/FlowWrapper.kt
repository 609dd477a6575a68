/*
 * Stand-in for kotlinx.coroutines' read-only view of a state flow (kind 2) as TypedHolder kind 6
 * makes it.
 */
package app.state

class FlowWrapper(@JvmField val flow: Any, @JvmField val kind: Int)
