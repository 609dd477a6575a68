/*
 * Stand-in for kotlinx.coroutines' FlowCollector under the readable name some decompiled files use.
 */
package flows

typealias FlowSink = kotlinx.coroutines.flow.FlowCollector<Any?>
