/*
 * The battle log screen's events under the name its bound onEvent reference uses (R8 named them
 * ui.battlelog.BottomSheetState).
 */
package app.battlelog

typealias BattleLogEvent = ui.battlelog.BottomSheetState
