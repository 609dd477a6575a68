/*
 * Holds the profile edit form state and loads the current user into it. Construction starts the
 * user fetch and a second profile load, then logs a screen-viewed event. Callers call
 * updateDirtyState after edits, which sets the button state from the form against the stored user.
 */
package app.profile.edit

import app.analytics2.MixpanelTracker
import app.auth.ProfileFetchLambda
import app.auth.StringResolver
import app.auth.UserRepository
import app.base.BaseViewModel
import app.flow.FlowUtils
import app.flow.ReadOnlyStateFlow
import home.HomeLambda
import login.ButtonStateFailure
import login.ButtonStateSuccess
import app.util3.UserPreferences
import com.fenvetra.battlebucks.data.dto.response_body.AvatarModel

class ProfileEditViewModel(
    val sharedPrefUtils: UserPreferences,
    val userProfileRepository: UserRepository,
    val resourceProvider: StringResolver,
    analyticsService: MixpanelTracker
) : BaseViewModel(analyticsService) {

    val uiState = FlowUtils.mutableStateFlow(
        ProfileEditState(
            "", null, null, "", null, "", null, true, emptyList(),
            AvatarModel(), ButtonStateFailure, null, false
        )
    )
    /**
     * Exposes the same state as uiState without write access.
     */
    private val formStateHolder = ReadOnlyStateFlow(uiState)

    init {
        // The user fetch is launched before the profile load and before the analytics event.
        loadUserDetails()
        launch(
            ProfileLoadLambda(this),
            ProfileEditCallbacks(this, 2),
            HomeLambda(17)
        )
        analyticsService.track("app_profile_edit_screen_viewed", null)
    }

    fun updateDirtyState() {
        // Four fields are compared: date of birth, name, username and email. If the stored name is
        // "A" and the form holds "B", the form is dirty. When no user is stored, every stored
        // value reads as null, so any non-null form field counts as a change.
        val isDirty =
            sharedPrefUtils.user?.dob != uiState.value.dob || sharedPrefUtils.user?.name != uiState.value.name ||
                    sharedPrefUtils.user?.username != uiState.value.userName || sharedPrefUtils.user?.email != uiState.value.email
        val buttonState = if (isDirty) ButtonStateSuccess else ButtonStateFailure
        // Only buttonState is replaced in the copy, and the other form fields keep their values.
        uiState.value = uiState.value.copy(buttonState = buttonState)
    }

    fun loadUserDetails() {
        launch(
            {
                // The repository's own catching wrapper runs the fetch, so a failure comes back as
                // a result rather than a thrown exception.
                userProfileRepository.runSuspendCatching(ProfileFetchLambda(userProfileRepository))
            },
            ProfileEditCallbacks(
                this,
                3
            ),
            ProfileEditCallbacks(
                this,
                4
            )
        )
    }
}
