/*
 * Applies a server response to the view model's state, with the branch fixed by kind when the
 * handler is built. Kind 0 saves the season info. Kind 1 hands the response to WalletSyncLambda.
 * Kind 2 stores the web auth token under WEB_AUTH_KEY. Any other kind treats the data as a player
 * profile, identifies it to the Mixpanel tracker and saves the user. Each branch casts result.data
 * to the DTO it expects, so a payload of another type throws ClassCastException.
 */
package app.billing2

import androidx.lifecycle.viewModelScope
import app.mapper2.ScreenUtils
import app.util3.JsonUtils
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.PlayerProfileDTO
import com.fenvetra.battlebucks.data.dto.response_body.SeasonInfoDTO
import com.fenvetra.battlebucks.data.dto.response_body.WebAuthResponseInner
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

class ResponseHandler(private val viewModel: SolmeNoViewModel, private val kind: Int) : (BaseResponse<*>) -> Unit {
    override fun invoke(result: BaseResponse<*>) {
        when (kind) {
            0 -> {
                viewModel.sharedPrefUtils.setSeasonInfo(ScreenUtils.toSeasonInfo(result.data as SeasonInfoDTO))
            }
            1 -> {
                // The wallet work is launched in viewModelScope, so invoke returns before it runs,
                // and the work is cancelled if the view model is cleared.
                viewModel.viewModelScope.launch {
                    WalletSyncLambda(viewModel, result)(this)
                }
            }
            2 -> {
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background.
                viewModel.sharedPrefUtils
                    .sharedPreferences
                    .edit()
                    .putString("WEB_AUTH_KEY", (result.data as WebAuthResponseInner).token)
                    .apply()
                (result.data as WebAuthResponseInner).token
            }
            else -> {
                (result.data as PlayerProfileDTO).toString()
                val mixpanelTrackerContent = viewModel.mixpanelTracker
                val mixpanelTrackerContentContent = (result.data as PlayerProfileDTO).id.toString()
                val mixpanelTrackerContentContent2 = result.data
                // Flatten the serialized profile into plain values; any failure yields no properties
                val properties = try {
                    val jsonValue = JsonUtils.json.encodeToJsonElement(
                        PlayerProfileDTO.serializer(),
                        mixpanelTrackerContentContent2 as PlayerProfileDTO
                    )
                    // Only a JSON object yields properties. Each field's JsonElement is converted
                    // to a plain value, so the tracker gets ordinary values rather than JSON
                    // nodes.
                    if (jsonValue is JsonObject) {
                        jsonValue.mapValues { v1 -> JsonUtils.toPlainObject(v1.value) }
                    } else {
                        emptyMap()
                    }
                } catch (ex1: Exception) {
                    ex1.message
                    emptyMap()
                }
                // The profile id, as a string, becomes the tracker identity, and the properties
                // may be an empty map.
                mixpanelTrackerContent.identify(mixpanelTrackerContentContent, properties)
                viewModel.sharedPrefUtils.setUser(ScreenUtils.toUserDetail(result.data as PlayerProfileDTO))
                (result.data as PlayerProfileDTO).avatar.toString()
            }
        }
    }
}
