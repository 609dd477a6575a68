/*
 * Routes socket replies for PlayNowViewModel by the integer type fixed at construction, turning
 * each result into a toast effect or a pushed sheet. Type 0 reads the result as a FriendUser list,
 * type 1 reads it as a BaseResponse holding GameDetailsData, and type 2 or any other value reads
 * it as a SocketError. Each branch casts without checking, so the caller must pair the type with
 * the matching result. The return value is always Unit.
 */
package game.match

import app.base.ClearEvent
import app.base.ShowToast
import com.fenvetra.battlebucks.R
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser
import com.fenvetra.battlebucks.data.dto.response_body.GameDetailsData
import com.fenvetra.battlebucks.data.dto.response_body.SocketError

internal class ResponseDispatcher(
    val viewModel: PlayNowViewModel,
    val type: Int
) : (Any) -> Any {

    override fun invoke(result: Any): Any {
        when (type) {
            2 -> {
                val errorEvent = (result as SocketError)
                (16)
                    .takeIf {
                        // The let block runs only when customCode is 4098. The 16 only gives
                        // takeIf a non-null receiver.
                        errorEvent.customCode == 4098
                    }
                    ?.let {
                        val message =
                            viewModel.resourceProvider.getString(R.string.socket_connection_error)
                        // The toast effect is sent before ClearEvent.
                        viewModel.sendEffect(ShowToast(message, true))
                        viewModel.sendEffect(ClearEvent)
                    }
            }

            0 -> {
                val userList = result as List<FriendUser>
                userList.toString()
                // Copies only id, username, name and avatar, so fields such as type are not
                // carried into the sheet.
                val allUsers = userList.map {
                    FriendUser(
                        id = it.id,
                        username = it.username,
                        name = it.name,
                        avatar = it.avatar
                    )
                }
                // Leaves out entries whose type is "sucker". For example, three users with one
                // "sucker" give allUsers three entries and this list two.
                val suckerUsers = userList
                    .filterNot { it.type == "sucker" }
                    .map {
                        FriendUser(
                            id = it.id,
                            username = it.username,
                            name = it.name,
                            avatar = it.avatar
                        )
                    }
                val sheet = FriendSelectionSheet(
                    ArrayList(allUsers), ArrayList(suckerUsers)
                )
                viewModel.pushSheet(sheet)
            }

            1 -> {
                val sheet = GameSelectionSheet(
                    (result as BaseResponse<*>).data as List<GameDetailsData>
                )
                viewModel.pushSheet(sheet)
            }

            else -> {
                // Covers type 3 from StartMatchCallback and any other unlisted value. It uses the
                // same 4098 check but the reconnection message.
                val errorEvent = (result as SocketError)
                (16)
                    .takeIf {
                        errorEvent.customCode == 4098
                    }
                    ?.let {
                        val message =
                            viewModel.resourceProvider.getString(R.string.socket_reconnection_error)
                        viewModel.sendEffect(ShowToast(message, true))
                        viewModel.sendEffect(ClearEvent)
                    }
            }
        }
        return Unit
    }
}
