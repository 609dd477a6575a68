/*
 * The random challenge's two callbacks on FriendsChallengeViewModel. Kind 0 gets the id of the
 * game session the server made and stores it as the Unity payload, as the friendly path does,
 * which lets the screen launch the game; kind 1 is called when no session came back and shows
 * a toast.
 */
package app.friends3

import androidx.lifecycle.viewModelScope
import app.base.ShowToast
import app.model.UnityPayloadModel
import com.fenvetra.battlebucks.R

class ChallengeCallback(private val viewModel: FriendsChallengeViewModel, private val kind: Int) {

    operator fun invoke(sessionId: String? = null) {
        if (kind == 0) {
            with(UpdateSerializedStateLambda(viewModel, UnityPayloadModel(sessionId))) { viewModel.viewModelScope.invoke() }
        } else {
            viewModel.sendEffect(ShowToast(viewModel.resourceProvider.getString(R.string.something_went_wrong), true))
        }
    }
}
