/*
 * Stand-in for the suspend function objects that Paging and kotlinx.coroutines' flow operators
 * hand to their collectors (pagingcore.*): a predicate and a matcher over one value, whose results
 * the callers read as Boolean.
 */
package pagingcore

typealias SuspendPredicate = suspend (Any?) -> Any?
typealias SuspendMatcher = suspend (Any?) -> Any?
