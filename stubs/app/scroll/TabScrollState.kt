/*
 * Stand-in for Compose foundation's ScrollState under the name the scrollable tab row's holder
 * imports (app.scroll.TabScrollState): R8's Z.K0_2, the state ScrollableContentLambda hands it.
 */
package app.scroll

typealias TabScrollState = Z.K0_2
