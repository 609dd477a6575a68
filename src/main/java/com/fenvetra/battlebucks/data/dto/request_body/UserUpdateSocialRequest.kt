/*
 * Serializable profile update that carries only the player's social links, as a second kind of
 * PlayerProfileUpdate.
 */
package com.fenvetra.battlebucks.data.dto.request_body

import com.fenvetra.battlebucks.data.dto.response_body.SocialLink
import kotlinx.serialization.Serializable

@Serializable
data class UserUpdateSocialRequest(
    val socialLinks: List<SocialLink>
) : PlayerProfileUpdate
