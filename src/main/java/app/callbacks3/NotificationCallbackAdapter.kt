/*
 * Builds a callback that takes an id and a second value. Modes 0 and 1 send accept or reject
 * friend-request events and need a String. Other modes pass a Boolean to the held function.
 */
package app.callbacks3

import notification.AcceptFriendRequest
import notification.RejectFriendRequest
import y0.c0_2

/*
 Builds the two-argument callback for the given mode; the last mode calls the function held in a state
 */
fun Any.asCallbackAdapter(
    config: Int,
    dispatch: Any
) = { id: String, requestId: Any? ->
    when ( config) {

        0 ->  (dispatch as (Any) -> Unit).invoke(
            AcceptFriendRequest(id, requestId as String)
        )
        1 ->  (dispatch as (Any) ->Unit).invoke(
            RejectFriendRequest(id, requestId as String)
        )
        else ->
            ((dispatch as c0_2<*>).value as (String, Boolean) -> Unit)(id, requestId as Boolean)

    }
}
