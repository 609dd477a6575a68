/*
 * Stand-in for Compose UI's gradient brush factory under the name the rewards content gives it
 * (app.brushes.gradientBrush): the same linear gradient as brushes.gradientBrush.
 */
package app.brushes

fun gradientBrush(colors: List<*>): R0.p_2 = brushes.gradientBrush(colors)
