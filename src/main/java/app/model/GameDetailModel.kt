/*
 * Groups a game with its competitive, friendly and practice game-mode lists. The mask constructor
 * builds an instance only when seen0 has all four low bits set; otherwise it throws a
 * missing-field exception carrying GameDetailModelSerializer's descriptor. The companion's
 * childSerializers supplies the list serializers that GameDetailModelSerializer uses for elements
 * 1–3.
 */
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = GameDetailModelSerializer::class)
 data class GameDetailModel(
    val game: GameModel,
    val competitiveGameModes: List<GameModeModel>,
    val friendlyGameModes: List<GameModeModel>,
    val practiceGameModes: List<GameModeModel>
) {
    // Used by the serializer: all four fields must have been decoded
    constructor(
        seen0: Int,
        game: GameModel?,
        competitiveGameModes: List<GameModeModel>?,
        friendlyGameModes: List<GameModeModel>?,
        practiceGameModes: List<GameModeModel>?
    ) : this(
        game = run {
            // 15 covers bits 0–3. For example, seen0 = 14 means game was absent and throws before
            // the !! unwraps.
            if (15 != (seen0 and 15)) {
                throwMissingFieldException(seen0, 15, GameDetailModelSerializer.descriptor)
            }
            game!!
        },
        competitiveGameModes = competitiveGameModes!!,
        friendlyGameModes = friendlyGameModes!!,
        practiceGameModes = practiceGameModes!!
    )

    /**
     * Shared by GameDetailModelSerializer for childSerializers, deserialize and serialize. Index 0
     * is null because the game element goes through GameModelSerializer.
     */
    companion object {
        // Serializers per element index; the game element has none here
        @JvmField
        val childSerializers = arrayOf<KSerializer<List<GameModeModel>>?>(null, ListSerializer(GameModeModelSerializer), ListSerializer(GameModeModelSerializer), ListSerializer(GameModeModelSerializer))
    }
}
