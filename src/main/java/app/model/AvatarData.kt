/*
 * Pairs an avatar id and name with a drawable resource id.
 */
package app.model

import androidx.annotation.DrawableRes

data class AvatarData(
    val id: Int,
    val avatarName: String,
    @DrawableRes val avatarResId: Int
)
