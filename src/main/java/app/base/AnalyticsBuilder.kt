/*
 * Effect that screens send ahead of a tracked click: the screen's effect collector gives the user
 * the click feedback; isBTracked marks a click that is tracked as well.
 */
package app.base

data class AnalyticsBuilder(val isBTracked: Boolean = false) : UiEffect() {
    /**
     * The form the callers compiled against: Kotlin's default-argument constructor, whose int is
     * the mask of defaulted parameters. Every caller defaults them all.
     */
    constructor(defaultsMask: Int) : this()
}
