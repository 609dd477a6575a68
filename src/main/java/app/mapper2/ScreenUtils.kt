/*
 * Turns the player's profile as the server sends it into the user detail the app keeps in its
 * preferences (callers reach it as ScreenUtils.toUserDetail or as an extension).
 */
package app.mapper2

import com.fenvetra.battlebucks.data.dto.response_body.SocialLink
import com.fenvetra.battlebucks.data.dto.response_body.PlayerProfileDTO
import com.fenvetra.battlebucks.data.dto.response_body.UserDetailModel

object ScreenUtils {
    @JvmStatic
    fun toUserDetail(dto: PlayerProfileDTO) = UserDetailModel(
        username = dto.username ?: "",
        id = dto.id ?: "",
        name = dto.name,
        dob = dto.dob,
        email = dto.email.ifEmpty { null },
        avatar = dto.avatar?.svg ?: dto.avatar?.png,
        referralCode = dto.referralCode,
        socialLinks = dto.socialLinks?.mapNotNull { link ->
            link.platform?.let { SocialLink(it, link.link ?: "", link.private ?: false) }
        },
        phone = dto.phone,
        selectedCharacter = dto.selectedCharacter,
        address = dto.address,
        isKycVerified = dto.isAdhaarVerified,
        isPanVerified = dto.isPANVerified,
        age = dto.age,
    )
}

fun PlayerProfileDTO.toUserDetail() = ScreenUtils.toUserDetail(this)
