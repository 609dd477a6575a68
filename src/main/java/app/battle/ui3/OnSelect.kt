/*
 * A suspending action the friends sheets launch when an item is picked (show the sheet, clear
 * the search, open a friend's dialog).
 */
package app.battle.ui3

typealias OnSelect = suspend () -> Unit
