/*
 * Friends-screen event: the player picked this friend to challenge (sent by friendSelectedLambda
 * before the friend sheet is hidden).
 */
package app.challenge

import com.fenvetra.battlebucks.data.dto.response_body.FriendUser

data class SelectFriend(val friend: FriendUser)
