/*
 * Serializable avatar record whose asset links arrive as a nested UserAvatarDTO object.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class AvatarDTO(
    val id:String,
    val name:String,
    val assetUrls:UserAvatarDTO,
    val description:String
) {
    /**
     * Declared in the body, so data-class equals, copy and toString ignore it; it starts at 0.
     */
    var index:Int=0

    /** The avatar as the profile editor lists it: its svg as the asset (the png without one). */
    fun toAvatarModel() = AvatarModel(id = id, name = name, assetUrl = assetUrls.svg ?: assetUrls.png ?: "", description = description)
}
