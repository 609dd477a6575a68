/*
 * The battle log screen's state and events under the names its screen imports.
 */
package com.fenvetra.battlebucks.presentation.battlelog.viewmodel

typealias BattleLogState = ui.battlelog.ChallengeFilter
typealias BattleLogEvents = ui.battlelog.BottomSheetState
