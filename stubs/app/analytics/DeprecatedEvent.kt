/*
 * Stand-in for the Facebook SDK's deprecated-parameter entry: an event name and the parameters to
 * drop from it.
 */
package app.analytics

class DeprecatedEvent {
    var eventName: String = ""
    var params: List<String> = emptyList()
}
