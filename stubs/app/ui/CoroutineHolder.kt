/*
 * Stand-in for kotlinx-coroutines' scope under the name the scrollable tab row's holder imports
 * (app.ui.CoroutineHolder): R8's Ue.f_2, the remembered scope ScrollableContentLambda hands it.
 */
package app.ui

typealias CoroutineHolder = Ue.f_2
