/*
 * The dialog shown on the tournament detail screen (none, low balance, reward distribution ...).
 */
package ui.keyevent

abstract class DialogState
