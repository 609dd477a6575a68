/*
 * The game popup's two tabs in pager order: its tab row hands one to the popup's action, and
 * EnumStateLambda scrolls the pager to the tab's ordinal.
 */
package gamepopup

enum class GameUiStateDefaults { GAMES, TOURNAMENTS }
