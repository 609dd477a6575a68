/*
 * The friends list's user row: the user's username, at full strength on the highlighted list and
 * dimmed to 0.4 otherwise. ItemContentLambda draws it inside each list item, whose click action
 * (ClickDispatchAction) the item around it already carries.
 */
package friendsui

import app.model.UserModel
import ui.Typography

object ComposeSection {
    @JvmStatic
    fun userRow(selected: Boolean, onItemClick: Function1<*, *>, user: UserModel, composer: y0.m, changed: Int) {
        w0.H4.b(
            user.username, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            r1.P_2.a(
                Typography.captionXLarge(),
                R0.t_2.c(R0.t_2.e, if (selected) 1.0f else 0.4f),
                0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214,
            ),
            composer, 0, 0, 65534,
        )
    }
}
