/*
 * Two notice rows of the challenge lists, chosen by kind (FriendsLazyContent): kind 7 tells a
 * player who has no friends yet that playing this game with friends is not open to them yet, kind
 * 9 shows why the tournament page could not load.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.challenge.ChallengeUiState
import app.friends3.GameChallengeState
import y0.m

class DialogContent private constructor(private val state: Any, private val kind: Int) : Function3<LazyItemScope, m, Int, Unit> {
    constructor(state: GameChallengeState, kind: Int) : this(state as Any, kind)

    constructor(state: ChallengeUiState, kind: Int) : this(state as Any, kind)

    override fun invoke(scope: LazyItemScope, composer: m, changed: Int) {
        val modifier = Modifier.fillMaxWidth().padding(16.dp)
        when (kind) {
            7 -> {
                val game = (state as GameChallengeState).gameDetail?.game?.name
                Text(text = "No friends to challenge yet", modifier = modifier)
                Text(text = "Playing ${game ?: "this game"} with friends is coming soon", modifier = modifier)
            }
            9 -> Text(text = (state as ChallengeUiState).errorMessage.orEmpty(), modifier = modifier)
            else -> throw IllegalStateException("DialogContent kind $kind")
        }
    }
}
