/*
 * Submits a prepared profile update. It first calls a JSON serialization probe, then logs an
 * analytics event, then passes the request unchanged to the user repository and returns its
 * result.
 */
package app.profile.edit

import app.util3.JsonUtils
import com.fenvetra.battlebucks.data.dto.request_body.UserUpdateRequest

class SubmitProfileUpdateBlock(
    private val viewModel: ProfileEditViewModel,
    private val request: UserUpdateRequest
) : suspend () -> Any? {
    /** The form the edit screen's dispatcher builds (continuation unused). */
    constructor(viewModel: ProfileEditViewModel, request: UserUpdateRequest, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(viewModel, request)

    override suspend operator fun invoke(): Any? {
        JsonUtils.probeSerialization()
        // Edited fields are reported as an empty JSON object.
        viewModel.analyticsService.track(
            "app_update_profile_api_called",
            mapOf("edited_fields" to "{}")
        )
        return viewModel.userProfileRepository.updateProfile(request)
    }
}

/** The same call under the name the edit screen's dispatcher uses. */
typealias SaveProfileCall = SubmitProfileUpdateBlock
