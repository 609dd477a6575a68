/*
 * Navigation effect holding a target route, an optional route to pop up to (inclusive by default)
 * and a stack-clearing flag.
 */
package app.base

import app.navigation2.BattleBucksRoute

data class Navigate(
    val screen: BattleBucksRoute,
    val popUpTo: BattleBucksRoute? = null,
    val inclusive: Boolean = true,
    val clearStack: Boolean = false
) : UiEffect() {
    /**
     * The form the Java callers compiled against: Kotlin's default-argument constructor, whose int
     * is the mask of defaulted parameters (inclusive and clearStack keep their defaults).
     */
    constructor(screen: BattleBucksRoute, popUpTo: BattleBucksRoute?, defaultsMask: Int) : this(screen, popUpTo)
}
