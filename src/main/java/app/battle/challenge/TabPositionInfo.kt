/*
 * The Kotlin face of TabPosition for the tab row code: it is built and read in Dp (left, width,
 * contentWidth), while TabPosition keeps the three values as plain floats.
 */
package app.battle.challenge

import androidx.compose.ui.unit.Dp

typealias TabPositionInfo = TabPosition

fun TabPositionInfo(left: Dp, width: Dp, contentWidth: Dp): TabPosition =
    TabPosition(left.value, width.value, contentWidth.value)

val TabPosition.left: Dp get() = Dp(size)
val TabPosition.width: Dp get() = Dp(startIndex)
val TabPosition.contentWidth: Dp get() = Dp(endIndex)
