/*
 * Immutable screen state with defaults for every field, so an empty instance needs no arguments.
 * Handlers update it through copy.
 */
package app.evromex

import app.model.SeasonInfoModel
import com.fenvetra.battlebucks.data.dto.response_body.SolmeNo
import com.fenvetra.battlebucks.data.dto.response_body.User

data class SolmeNoState(
    val user: User? = null,
    val seasonInfo: SeasonInfoModel? = null,
    val currentTrophies: Int = 0,
    val battleRoads: List<SolmeNo> = emptyList(),
    val milestones: Map<String, Milestone> = emptyMap(),
    val error: String? = null,
    val isLoading: Boolean = false,


    )
