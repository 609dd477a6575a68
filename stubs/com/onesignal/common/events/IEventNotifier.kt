/*
 * Stand-in for OneSignal v5's IEventNotifier: something handlers subscribe to.
 */
package com.onesignal.common.events

interface IEventNotifier<THandler> {
    val hasSubscribers: Boolean
    fun subscribe(handler: THandler)
    fun unsubscribe(handler: THandler)
}
