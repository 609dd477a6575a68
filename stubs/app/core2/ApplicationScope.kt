/*
 * Stand-in for kotlinx.coroutines' scope under the name some rewritten list builders import
 * (app.core2.ApplicationScope): R8's Ue.f_2, the ContextScope that rememberCoroutineScope gives.
 */
package app.core2

typealias ApplicationScope = Ue.f_2
