/*
 * The names under which the hand-written serializers reach the plugin-generated serializers of the
 * models they nest: each object hands every call on to the model's own serializer().
 */
package app.model

import kotlinx.serialization.KSerializer

object GameModelSerializer : KSerializer<GameModel> by GameModel.serializer()

object AssetsModelSerializer : KSerializer<AssetsModel> by AssetsModel.serializer()

object ScoringCriteriaModelSerializer : KSerializer<ScoringCriteriaModel> by ScoringCriteriaModel.serializer()

object TournamentAssetsModelSerializer : KSerializer<TournamentAssetsModel> by TournamentAssetsModel.serializer()

object BattleLogTournamentModelSerializer : KSerializer<BattleLogTournamentModel> by BattleLogTournamentModel.serializer()
