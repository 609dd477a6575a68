/*
 * Stand-in for the Facebook SDK's instrument report as its upload names it: the id of the cached
 * report file.
 */
package diagnostics.outcome

class OutcomeReport(@JvmField val id: String)
