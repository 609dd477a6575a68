/*
 * Routes asynchronous profile-edit results into the view model. Each instance is a one-argument
 * function fixed to a caseIndex, and invoking it casts the argument to the type that case expects
 * before applying it. Success cases update the stored user in sharedPrefUtils and then refresh
 * uiState, while failures set the button state or emit a failure toast effect. All state lives in
 * the view model's uiState and shared preferences, and this class holds nothing beyond its index.
 * An argument of the wrong type throws ClassCastException at the cast.
 */
package app.profile.edit

import app.base.ShowToast
import com.fenvetra.battlebucks.R
import com.fenvetra.battlebucks.data.dto.response_body.AvatarModel
import com.fenvetra.battlebucks.data.dto.response_body.AvatarResponse
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.ProfileResponseWrapper
import login.ButtonStateFailure
import login.ButtonStateSuccess
import unnamed.ErrorResponse

class ProfileEditCallbacks(
    private val viewModel: ProfileEditViewModel, private val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            //Details saved: stores name and dob of the response
            0 -> {
                val response = p1 as ProfileResponseWrapper
                val prefs = viewModel.sharedPrefUtils
                val currentUser = viewModel.sharedPrefUtils.getUser()
                // With no stored user, null is passed to setUser rather than a user built from the
                // response.
                val user = if (currentUser != null) {
                    currentUser.copy(name = response.data.name, dob = response.data.dob)
                } else {
                    null
                }
                prefs.setUser(user)
                viewModel.sharedPrefUtils.getUser().toString()
                // Only buttonState is replaced; copy keeps every other field as it was.
                viewModel.uiState.value =
                    viewModel.uiState.value.copy(
                        buttonState = ButtonStateSuccess
                    )
                viewModel.analytics.logEvent("app_profile_edit_save_details_api_success", null)
                viewModel.loadUserDetails()
                viewModel.sendEffect(ShowToast(viewModel.resourceProvider.getString(R.string.profile_saved_successfully), true))
            }
            //Saving details failed
            1 -> {
                val error = p1 as ErrorResponse
                viewModel.uiState.value = viewModel.uiState.value.copy(buttonState = ButtonStateFailure)
                // The failure event carries the error's message and status code as its two
                // parameters.
                viewModel.analytics.logEvent(
                    "app_profile_edit_save_details_api_failed", mapOf(
                        "failure_reason" to error.errorMessage,
                        "error_code" to error.statusCode
                    )
                )
                viewModel.sendEffect(ShowToast(error.errorMessage, false))
            }
            //Avatars loaded: selects the one matching the stored user's avatar
            2 -> {
                val response = p1 as BaseResponse<*>
                val value = viewModel.uiState.value
                val avatarResponse = (response.data as AvatarResponse)
                val avatarList = avatarResponse.avatars.map {
                    it.toAvatarModel()
                }
                // Picks the avatar whose svg URL equals the stored user's avatar string; for
                // example, a stored "a.svg" selects the entry whose svg is "a.svg". With no match,
                // a placeholder with empty id and name keeps the stored value as
                // assetUrl, which becomes the text "null" when no user is stored.
                val selectedAvatar: AvatarModel =
                    avatarResponse.avatars.firstOrNull { it.assetUrls.svg == viewModel.sharedPrefUtils.getUser()?.avatar }
                        ?.toAvatarModel()
                        ?: AvatarModel(
                            id = "",
                            assetUrl = viewModel.sharedPrefUtils.getUser()?.avatar.toString(),
                            name = ""
                        )
                // Copies from the snapshot read at the start of this case, so both avatar fields
                // change in a single update.
                viewModel.uiState.value = value.copy(
                    remoteAvatars = avatarList,
                    selectedAvatar = selectedAvatar
                )
            }
            //Fills the state from the stored user and season stats
            3 -> {
                // Unlike case 4, this also sets tier from the season stats and clears isLoading. A
                // missing username, name or dob becomes an empty string, while email and avatar
                // stay nullable.
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    userName = viewModel.sharedPrefUtils.getUser()?.username ?: "",
                    tier = viewModel.sharedPrefUtils.getUserSeasonStats()?.tier?.tier,
                    email = viewModel.sharedPrefUtils.getUser()?.email,
                    name = viewModel.sharedPrefUtils.getUser()?.name ?: "",
                    dob = viewModel.sharedPrefUtils.getUser()?.dob ?: "",
                    avatar = viewModel.sharedPrefUtils.getUser()?.avatar,
                    isLoading = false
                )
            }
            //Fills the state from the stored user
            4 -> {
                // Leaves tier and isLoading untouched, so isLoading keeps whatever value it
                // already had.
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    userName = viewModel.sharedPrefUtils.getUser()?.username ?: "",
                    email = viewModel.sharedPrefUtils.getUser()?.email,
                    name = viewModel.sharedPrefUtils.getUser()?.name ?: "",
                    dob = viewModel.sharedPrefUtils.getUser()?.dob ?: "",
                    avatar = viewModel.sharedPrefUtils.getUser()?.avatar
                )
            }
            //Avatar saved
            5 -> {
                val response = p1 as ProfileResponseWrapper
                val currentUser = viewModel.sharedPrefUtils.getUser()
                // The avatar becomes the response's svg URL, or null when the response has no
                // avatar; with no stored user, the whole user is null.
                val user = currentUser?.copy(
                    avatar = response.data.avatar?.svg
                )
                viewModel.sharedPrefUtils.setUser(user)
                viewModel.sendEffect(ShowToast(viewModel.resourceProvider.getString(R.string.profile_saved_successfully), true))
                viewModel.loadUserDetails()
            }
            //Shows the error
            else -> {
                // Any index outside 0 to 5, negatives included, expects an ErrorResponse and shows
                // its message as a failure toast, leaving buttonState alone.
                val failure = p1 as ErrorResponse
                viewModel.sendEffect(ShowToast(failure.errorMessage, false))
            }
        }
    }
}
