/*
 * The social screen's name for the platforms of a profile's social links (the DTO's SocialType);
 * value is the platform text the server stores with a link.
 */
package social

import com.fenvetra.battlebucks.data.dto.response_body.SocialType

typealias SocialPlatform = SocialType

val SocialType.value: String get() = displayName
