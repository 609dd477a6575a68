/*
 * Turns a game as the server sends it into the model the games tab shows (the same fields the
 * stored game keeps; the metadata is rebuilt from its match configs and server details), a game's
 * configuration into the detail model with its three mode lists, and a found user into UserModel.
 */
package app.mapper2

import app.model.GameDetailModel
import app.model.GameModel
import app.model.UserModel
import com.fenvetra.battlebucks.data.dto.response_body.GameDetailDTO
import com.fenvetra.battlebucks.data.dto.response_body.UserAvatarDTO
import com.fenvetra.battlebucks.data.dto.response_body.UserDTO
import com.fenvetra.battlebucks.data.dto.response_body.GameDTO
import com.fenvetra.battlebucks.data.dto.response_body.MetaDataUnityModel

fun GameDTO.toGame() = GameModel(
    id, name, description, image, titleImage, orientation, assets, guide, tags,
    metaData?.let { MetaDataUnityModel(it.matchConfigs, it.nakamaServerDetail) }, createdAt, updatedAt, scoringCriteria
)

/** No details (a response without data) give no model. */
fun GameDetailDTO?.toGameDetail(): GameDetailModel? = this?.let {
    GameDetailModel(
        it.game.toGame(),
        it.competitiveGameModes.map { mode -> mode.toModel() },
        it.friendlyGameModes.map { mode -> mode.toModel() },
        it.practiceGameModes.map { mode -> mode.toModel() }
    )
}

/** Names the server leaves out become empty, a missing avatar an empty one, missing flags false. */
fun UserDTO.toUserModel() = UserModel(
    id, username ?: "", name ?: "", avatar ?: UserAvatarDTO(), isFriend ?: false, isRequestSent ?: false
)
