/*
 * What the season rank's content shows: the player's season stats (none before they load).
 */
package app.season

import com.fenvetra.battlebucks.data.dto.response_body.UserSeasonStatsDTO

data class SeasonScreenState(val userSeasonStats: UserSeasonStatsDTO?)
