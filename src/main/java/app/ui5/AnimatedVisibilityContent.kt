/*
 * Draws one image with a localized content description through AppUtils.IconWithText. It runs as
 * content inside an AnimatedVisibilityScope.
 */
package app.ui5

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.privacy.getString3
import app.util3.intToFloatDp
import app.util3.toFloatDp
import app.util4.AppUtils
import g1.j_2

class AnimatedVisibilityContent {
    /**
     * Because this is an extension on AnimatedVisibilityScope, it can only be called where such a
     * scope is the receiver.
     */
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        // The modifier is built from the inside out. The innermost call takes Modifier with 0 and
        // 73 dp, then 1.0f, then 366.51404 dp, and then K0.b_2.h are applied in turn to the
        // result.
        AppUtils.IconWithText(
            painter2 = app.ui6.AppUtils.painterResource(id = 2131231519),
            contentDescription =
                getString3(
                    id = 2131821276,
                ),
            modifier =
                androidx.compose.foundation.layout.b_2.a.a(
                    androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.a_2.j(Modifier, 0.0f, 73.intToFloatDp(), 1),
                            1.0f,
                        ),
                        366.51404.toFloatDp(),
                    ),
                    K0.b_2.h,
                ),
            contentScale = j_2.g,
        )
    }
}
