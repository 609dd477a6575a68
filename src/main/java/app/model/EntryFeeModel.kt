/*
 * Holds an entry fee's id, game mode and coin, gem and trophy amounts, all defaulting to empty or
 * zero. The mask constructor lets EntryFeeModelSerializer keep those defaults for fields absent
 * from the input.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable(with = EntryFeeModelSerializer::class)
 data class EntryFeeModel(
    val id: String = "",
    val gameModeId: String = "",
    val coins: Int = 0,
    val gems: Int = 0,
    val trophies: Int = 0,
) {
    // Used by the serializer: fields whose bit is not set in seen0 take their defaults
    constructor(seen0: Int, id: String?, gameModeId: String?, coins: Int, gems: Int, trophies: Int) : this(
        id = if ((seen0 and 1) == 0) "" else id!!,
        gameModeId = if ((seen0 and 2) == 0) "" else gameModeId!!,
        coins = if ((seen0 and 4) == 0) 0 else coins,
        gems = if ((seen0 and 8) == 0) 0 else gems,
        trophies = if ((seen0 and 0x10) == 0) 0 else trophies,
    )
}
