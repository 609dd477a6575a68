/*
 * Builds the social links request from the view model's current screen state and sends it through
 * the user repository. Only accounts held as SavedItem with a non-blank username become links.
 * After an analytics event, it returns whatever runSuspendCatching yields, so the caller decides
 * how to handle success or failure.
 */
package social

import app.auth.UserUpdateSocialAction
import app.util3.JsonUtils
import app.ui3.SavedItem
import com.fenvetra.battlebucks.data.dto.request_body.UserUpdateSocialRequest
import com.fenvetra.battlebucks.data.dto.response_body.SocialLink

internal class SubmitSocialDetails(private val viewModel: SocialViewModel) {
    suspend operator fun invoke(): Any? {
        // Each read takes the state value at that moment, so an update made while these lines run
        // can mix old and new fields.
        val instaHandler = (viewModel.mutableState.value.instaAccount as? SavedItem)?.username
        val xHandler = (viewModel.mutableState.value.xAccount as? SavedItem)?.username
        val discordHandler = (viewModel.mutableState.value.discordAccount as? SavedItem)?.username
        val hasXAccount = viewModel.mutableState.value.xAccount is SavedItem
        // Fallbacks apply only when the account is not a SavedItem, and then its username is null,
        // so no link is built from them.
        val instaStatus = (viewModel.mutableState.value.instaAccount as? SavedItem)?.isPublic ?: false
        val xStatus = (viewModel.mutableState.value.xAccount as? SavedItem)?.isPublic ?: true
        val discordStatus = (viewModel.mutableState.value.discordAccount as? SavedItem)?.isPublic ?: true
        val socialList = mutableListOf<SocialLink>()
        // Links are added in the order Instagram, X, Discord. A null or blank username (for
        // example "  ") adds nothing, so the list may be empty.
        instaHandler?.takeIf { it.isNotBlank() }?.let {
            socialList.add(
                SocialLink(SocialPlatform.INSTAGRAM.value, it, !instaStatus)
            )
        }
        xHandler?.takeIf { it.isNotBlank() }?.let {
            socialList.add(
                SocialLink(SocialPlatform.X.value, it, !xStatus)
            )
        }
        discordHandler?.takeIf { it.isNotBlank() }?.let {
            socialList.add(
                SocialLink(SocialPlatform.DISCORD.value, it, !discordStatus)
            )
        }

        JsonUtils.probeSerialization()

        // The social_platform property is always the literal "{}", whatever links were collected.
        viewModel.analyticsService.track(
            "app_social_confirm_details_api_called", mapOf(
                "social_platform" to "{}"
            )
        )
        val request = UserUpdateSocialRequest(socialLinks = socialList)
        // Runs the update action through the repository's runSuspendCatching and returns its
        // result unchanged.
        return viewModel.userProfileRepository.runSuspendCatching(
            UserUpdateSocialAction(
                viewModel.userProfileRepository, request
            )
        )
    }
}
