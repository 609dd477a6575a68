/*
 * Stand-in for the Facebook SDK's restrictive parameter filter entry under the app.events name
 * RestrictiveParamCache gives it: an event name and its parameters' restricted values.
 */
package app.events

class RestrictiveEntry(val eventName: String, var restrictiveParams: MutableMap<String, String>)
