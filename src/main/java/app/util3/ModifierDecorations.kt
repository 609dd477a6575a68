/*
 * decorateModifier: the modifier step several RouteConfigLambda variants apply to the modifier
 * they receive. It only decorates how a node is drawn, so on the headless host it hands the
 * modifier back as it is.
 */
package app.util3

fun decorateModifier(modifier: K0.r_2): K0.r_2 = modifier
