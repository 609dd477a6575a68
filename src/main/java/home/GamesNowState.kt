/*
 * Immutable snapshot of tournament and game lists, with flags marking empty sections.
 */
package home

import app.model.GameModel
import app.model.TournamentModel

data class GamesNowState(val popularTournaments:List<TournamentModel>,val liveTournaments:List<TournamentModel>,val games:List<GameModel>,val noTournament:Boolean,val noGames:Boolean){

}
