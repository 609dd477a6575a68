/*
 * An OnSelect action that casts its stored value to PointerInputScope and runs detectTapGestures
 * on it, with UiLambdas(25) handling taps.
 */
package app.battle.ui3

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.battle.challenge.UiLambdas

private class CollectScopeLambda(value: Any) : OnSelect {

    private val value = value

    override suspend operator fun invoke() {
        (value as PointerInputScope).detectTapGestures(onTap = { UiLambdas(25)(it) })
    }
}
