/*
 * The two list sections of the game popup's pages (HomeTabsContent kind 1), in the decompiled
 * call form (arguments, composer, change bits): tournamentList emits one tournament card per
 * tournament into the page's column, and gameList a scrolling column of game rows. A tap on a
 * card or row goes to the first callback as (item, null); a tournament card's play button goes
 * to the second one the same way.
 */
package app.home.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import app.model.GameModel
import app.model.TournamentModel
import app.ui.components.GameItem
import runtime.Composer
import tournamentcard.TournamentCards

object HomeSections {

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun tournamentList(
        tournaments: List<TournamentModel>, onItemClick: Function2<*, *, *>, onItemAction: Function2<*, *, *>,
        composer: Composer, changed: Int,
    ) {
        val open = onItemClick as (Any?, Any?) -> Any?
        val play = onItemAction as (Any?, Any?) -> Any?
        for (tournament in tournaments) {
            TournamentCards.card(
                null, tournament, 12f, { t: Any? -> open(t, null) }, { play(tournament, null) }, { open(tournament, null) },
                composer, 0, 0
            )
        }
    }

    /** The second callback is kept with the page; game rows report only their tap. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun gameList(
        modifier: Modifier?, games: List<GameModel>, onGameClick: Function2<*, *, *>, onGameAction: Function2<*, *, *>,
        composer: Composer, changed: Int,
    ) {
        val open = onGameClick as (Any?, Any?) -> Any?
        Column((modifier ?: Modifier).verticalScroll(rememberScrollState())) {
            for (game in games) GameItem(game, null) { open(game, null) }
        }
    }
}
