/*
 * Turns a game as the server sends it into the model the games tab shows (the same fields the
 * stored game keeps; the metadata is rebuilt from its match configs and server details).
 */
package app.mapper2

import app.model.GameModel
import com.fenvetra.battlebucks.data.dto.response_body.GameDTO
import com.fenvetra.battlebucks.data.dto.response_body.MetaDataUnityModel

fun GameDTO.toGame() = GameModel(
    id, name, description, image, titleImage, orientation, assets, guide, tags,
    metaData?.let { MetaDataUnityModel(it.matchConfigs, it.nakamaServerDetail) }, createdAt, updatedAt, scoringCriteria
)
