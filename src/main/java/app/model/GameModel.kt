/*
 * Serializable description of a game: display text and images, orientation, optional assets, guide
 * and metadata, tags and scoring criteria.
 */
package app.model

import com.fenvetra.battlebucks.data.dto.response_body.AssetsDTO
import com.fenvetra.battlebucks.data.dto.response_body.GuideDTO
import com.fenvetra.battlebucks.data.dto.response_body.MetaDataUnityModel
import com.fenvetra.battlebucks.data.dto.response_body.ScoringCriteriaDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps encoded type names stable if this class is moved or renamed;
 * scoringCriteria may be null or empty.
 */
@Serializable
@SerialName("com.fenvetra.battlebucks.domain.model.GameModel")
data class GameModel(
    val id: String,
    val name: String,
    val description: String,
    val image: String,
    val titleImage: String,
    val orientation: String,
    val assets: AssetsDTO? = null,
    val guide: GuideDTO? = null,
    val tags: List<String> = emptyList(),
    val metaData: MetaDataUnityModel? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val scoringCriteria: List<ScoringCriteriaDTO>? = emptyList()
) {
    /** The game's how-to-play text (its guide's description); empty without a guide. */
    val howToPlay: String get() = guide?.description.orEmpty()
}
