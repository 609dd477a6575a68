/*
 * Stand-in for Room: G.g_2 is a class into which R8 merged static helpers; B is
 * CursorUtil.getColumnIndexOrThrow. (Other libraries' helpers of the same class belong to their
 * stand-ins.) r is the app's one-time-code field R8 merged into the same class: a text field for
 * up to otpCount digits, whose edits go to onOtpChange while it is enabled.
 */
package G

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow

object g_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun r(
        modifier: K0.r_2?, cellShape: Any?, textStyle: Any?, cellColor: Long, otp: String, isError: Boolean,
        label: String?, onOtpChange: Function1<*, *>, enabled: Boolean, otpCount: Int, composer: y0.m?, changed: Int, defaults: Int
    ) = androidx.compose.material3.OutlinedTextField(
        value = otp,
        onValueChange = { value ->
            if (value.length <= otpCount && value.all { it.isDigit() }) (onOtpChange as (String) -> Any?).invoke(value)
        },
        modifier = modifier ?: K0.r_2.Companion,
        enabled = enabled,
    )

    @JvmStatic
    fun B(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}
