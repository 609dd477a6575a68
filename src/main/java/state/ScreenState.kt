/*
 * What the merged dialog content of kind 5 (unnamed.ComposeLambda) shows: a title in its top
 * section and a message in its bottom section (components.CommonUi).
 */
package state

data class ScreenState(val title: String, val message: String)
