/*
 * A EltaVanEvent carrying a non-null User; data class equality compares it.
 */
package app.eltavan

import com.fenvetra.battlebucks.data.dto.response_body.User

data class AddFriend(val user: User) : EltaVanEvent()
