/*
 * The spotlight card's parts (app.battle.challenge.TierDialogContent) under the names and
 * parameters the card gives them: the app's avatar with its level badge (the player's trophies),
 * the friends' section header, the tab titles and the three stats (battles, winnings, trophies)
 * of screens.UiHelpers.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AvatarView(modifier: Modifier, img: String, trophies: Int, showLevelBadge: Boolean) =
    screens.UiHelpers.AvatarView(modifier, img, trophies, showLevelBadge)

@Composable
fun SectionHeader() = screens.UiHelpers.SectionHeader()

@Composable
fun TabTitles() = screens.UiHelpers.TabTitles()

@Composable
fun ThreeStatsRow(battles: Int, wins: Int, trophies: Int) = screens.UiHelpers.ThreeStatsRow(a = battles, b = wins, c = trophies)
