/*
 * The post-game screen's mode. Default is a played match's result: its coins count up into the
 * score chip (app.ui5.ProgressTicker), and when a badge was earned the badge overlay plays before
 * the result slides in (app.ui5.DelayedFlagUpdate, resultstate.BadgeRewardMode).
 */
package postgame

import app.ui7.UiComponents

sealed class PostGameStatus : UiComponents() {
    object Default : PostGameStatus()
}
