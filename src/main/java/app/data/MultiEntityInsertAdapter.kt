/*
 * Binds one of four row types to a prepared INSERT OR REPLACE statement, chosen by kind, which
 * each constructor overload sets from its owner's type. d() returns the SQL for that kind. i()
 * casts the item to the matching entity and hands every value to the statement by 1-based index,
 * in the same order as the column list in d(). Nested objects and lists become a String through a
 * serializer before binding, and nullable fields take the M branch instead of k or v. Because the
 * SQL is INSERT OR REPLACE, a row whose key already exists is replaced rather than rejected.
 */
package app.data

import b4.j_2
import bf.a_2
import com.fenvetra.battlebucks.data.database.BetBlackDatabase_Impl
import com.fenvetra.battlebucks.data.dto.local_dto.BattleLogEntity
import com.fenvetra.battlebucks.data.dto.local_dto.BattleLogGameEntity
import com.fenvetra.battlebucks.data.dto.local_dto.BattleLogPlayerEntity
import com.fenvetra.battlebucks.data.dto.local_dto.BattleLogTournamentEntity
import com.fenvetra.battlebucks.data.dto.local_dto.SolmeNoEntity
import com.fenvetra.battlebucks.data.dto.local_dto.BillingProductEntity
import com.fenvetra.battlebucks.data.dto.local_dto.PurchaseOfferEntity
import com.fenvetra.battlebucks.data.dto.local_dto.TournamentEntity
import com.fenvetra.battlebucks.data.dto.response_body.SolmeNoReward
import com.fenvetra.battlebucks.data.dto.response_body.PrizeResult
import com.fenvetra.battlebucks.data.dto.response_body.TrophyDistributionRules
import app.model.RewardModel
import app.model.TournamentAssetsModel
import app.model.TournamentProfileModel
import ef.d_2
import ef.t0
import ff.c_2
import g4.k_2
import serialization.JsonHolder

/**
 * The type argument is Any so one class can serve four entity types; the item's real type must
 * match kind, or the cast in i() throws ClassCastException.
 */
class MultiEntityInsertAdapter : j_2<Any> {
  // 0 = BattleLog, 1 = SolmeNo, 2 = billing_products, otherwise Tournaments
  val kind: Int
  /**
   * Only the SolmeNo branch reads owner, casting it back to SolmeNoStore to reach its
   * converters.
   */
  val owner: Any

  /**
   * The kind numbers follow the when branches below, not the order of these overloads:
   * SolmeNoStore gets 1, BattleLogStore 0, BillingProductStore 2 and TournamentStore 3.
   */
  constructor(owner: SolmeNoStore, db: BetBlackDatabase_Impl) : super(db) {
    this.kind = 1
    this.owner = owner
  }

  constructor(owner: BattleLogStore, db: BetBlackDatabase_Impl) : super(db) {
    this.kind = 0
    this.owner = owner
  }

  constructor(owner: BillingProductStore, db: BetBlackDatabase_Impl) : super(db) {
    this.kind = 2
    this.owner = owner
  }

  constructor(owner: TournamentStore, db: BetBlackDatabase_Impl) : super(db) {
    this.kind = 3
    this.owner = owner
  }

  /**
   * The else branch catches 3 and any other value, so Tournaments is the default. Each column list
   * must match the indices used in i() one to one; for example, BattleLog names 12 columns and 12
   * placeholders, bound as indices 1 through 12.
   */
  override fun d(): String = when (kind) {
    0 -> "INSERT OR REPLACE INTO `BattleLog` (`id`,`gameType`,`bet`,`status`,`players`,`createdAt`,`updatedAt`,`result`,`game`,`tournamentStatus`,`tournament`,`reward`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
    1 -> "INSERT OR REPLACE INTO `SolmeNo` (`id`,`tier`,`minTrophies`,`rewards`,`icon`) VALUES (?,?,?,?,?)"
    2 -> "INSERT OR REPLACE INTO `billing_products` (`productId`,`type`,`title`,`name`,`description`,`localizedIn`,`skuDetailsToken`,`productDetailsToken`,`oneTimePurchaseOffers`,`subscriptionOfferDetails`,`isAvailable`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
    else -> "INSERT OR REPLACE INTO `Tournaments` (`id`,`seasonId`,`scoringCriteria`,`name`,`description`,`image`,`assets`,`startDate`,`endDate`,`maxEntriesPerUser`,`maxTriesPerEntry`,`isHighlighted`,`priority`,`status`,`createdAt`,`updatedAt`,`participantCount`,`registrationFeeCoins`,`registrationFeeGems`,`gameId`,`prize_distribution`,`tournamentProfile`,`trophyDistributionRules`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
  }

  /**
   * Indices start at 1 and follow the column order of d() for the same kind. Nullable fields take
   * the M branch rather than being left out, so every index from 1 to the column count is touched
   * on each call.
   */
  override fun i(statement: k_2, item: Any): Unit {
    when (kind) {
      0 -> {
        val entity = item as BattleLogEntity
        statement.k(1, entity.id)
        statement.k(2, entity.gameType)
        // bet is converted with toLong() before v; for example, a bet of 250 is passed as 250L.
        statement.v(3, entity.bet.toLong())
        statement.k(4, entity.status)
        // The whole players collection becomes one String through JsonHolder.json and is stored in
        // the single players column.
        val `_tmp`: String = JsonHolder.json.b(d_2(BattleLogPlayerEntity.Companion.serializer(), 0), entity.players)
        statement.k(5, `_tmp`)
        statement.k(6, entity.createdAt)
        statement.k(7, entity.updatedAt)
        val _tmpResult: String? = entity.result
        if (_tmpResult == null) {
          statement.M(8)
        } else {
          statement.k(8, _tmpResult)
        }
        val _tmp_1: String = JsonHolder.json.b(BattleLogGameEntity.Companion.serializer(), entity.game)
        statement.k(9, _tmp_1)
        val _tmpTournamentStatus: String? = entity.tournamentStatus
        if (_tmpTournamentStatus == null) {
          statement.M(10)
        } else {
          statement.k(10, _tmpTournamentStatus)
        }
        val tournament: BattleLogTournamentEntity? = entity.tournament
        // A null tournament is never serialized; it goes straight to M at index 11, the same way
        // reward does at index 12.
        val _tmpTournament: String? = if (tournament != null) {
          val _tmp_2: String = JsonHolder.json.b(BattleLogTournamentEntity.Companion.serializer(), tournament)
          `_tmp_2`
        } else {
          null
        }
        if (_tmpTournament == null) {
          statement.M(11)
        } else {
          statement.k(11, _tmpTournament)
        }
        val reward: RewardModel? = entity.reward
        val _tmpReward: String? = if (reward != null) {
          val _tmp_3: String = JsonHolder.json.b(RewardModel.Companion.serializer(), reward)
          `_tmp_3`
        } else {
          null
        }
        if (_tmpReward == null) {
          statement.M(12)
        } else {
          statement.k(12, _tmpReward)
        }
      }
      1 -> {
        val entity = item as SolmeNoEntity
        statement.k(1, entity.id)
        statement.k(2, entity.tier)
        statement.v(3, entity.minTrophies.toLong())
        // Only this branch serializes with the owner's converters.json rather than the shared
        // JsonHolder.json, which is why owner is kept.
        val converters = (owner as SolmeNoStore).converters
        val `_tmp`: String = converters.json.b(a_2.a(SolmeNoReward.Companion.serializer()), entity.rewards)
        statement.k(4, `_tmp`)
        statement.k(5, entity.icon)
      }
      2 -> {
        val entity = item as BillingProductEntity
        statement.k(1, entity.productId)
        statement.k(2, entity.type)
        statement.k(3, entity.title)
        statement.k(4, entity.name)
        statement.k(5, entity.description)
        val `_tmp`: String = JsonHolder.json.b(d_2(t0.a, 0), entity.localizedIn)
        statement.k(6, `_tmp`)
        statement.k(7, entity.skuDetailsToken)
        statement.k(8, entity.productDetailsToken)
        // oneTimePurchaseOffers is serialized through c_2.d, a different object from the
        // JsonHolder.json used for localizedIn.
        val _tmp_1: String = c_2.d.b(d_2(PurchaseOfferEntity.Companion.serializer(), 0), entity.oneTimePurchaseOffers)
        statement.k(9, _tmp_1)
        val _tmpSubscriptionOfferDetails: String? = entity.subscriptionOfferDetails
        if (_tmpSubscriptionOfferDetails == null) {
          statement.M(10)
        } else {
          statement.k(10, _tmpSubscriptionOfferDetails)
        }
        // Booleans are stored as integers: true binds 1L and false binds 0L. isHighlighted in the
        // Tournaments branch follows the same rule.
        statement.v(11, if (entity.isAvailable) 1L else 0L)
        statement.v(12, entity.lastUpdated.toLong())
      }
      else -> {
        val entity = item as TournamentEntity
        statement.k(1, entity.id)
        statement.k(2, entity.seasonId)
        statement.k(3, entity.scoringCriteria)
        statement.k(4, entity.name)
        statement.k(5, entity.description)
        statement.k(6, entity.image)
        val assets: TournamentAssetsModel? = entity.assets
        // Unlike the other nullable objects in this method, a null assets value does not take the
        // M branch; an empty String still goes through k at index 7.
        val _tmpAssets: String = if (assets == null) {
          ""
        } else {
          c_2.d.b(TournamentAssetsModel.Companion.serializer(), assets)
        }
        statement.k(7, _tmpAssets)
        statement.k(8, entity.startDate)
        statement.k(9, entity.endDate)
        statement.v(10, entity.maxEntriesPerUser.toLong())
        statement.v(11, entity.maxTriesPerEntry.toLong())
        statement.v(12, if (entity.isHighlighted) 1L else 0L)
        statement.v(13, entity.priority.toLong())
        statement.k(14, entity.status)
        statement.k(15, entity.createdAt)
        statement.k(16, entity.updatedAt)
        // Each of the three Int? counts goes through M when null and otherwise through v after
        // toLong(); for example, a participantCount of 42 binds 42L at index 17.
        val _tmpParticipantCount: Int? = entity.participantCount
        if (_tmpParticipantCount == null) {
          statement.M(17)
        } else {
          statement.v(17, _tmpParticipantCount.toLong())
        }
        val _tmpRegistrationFeeCoins: Int? = entity.registrationFeeCoins
        if (_tmpRegistrationFeeCoins == null) {
          statement.M(18)
        } else {
          statement.v(18, _tmpRegistrationFeeCoins.toLong())
        }
        val _tmpRegistrationFeeGems: Int? = entity.registrationFeeGems
        if (_tmpRegistrationFeeGems == null) {
          statement.M(19)
        } else {
          statement.v(19, _tmpRegistrationFeeGems.toLong())
        }
        val _tmpGameId: String? = entity.gameId
        if (_tmpGameId == null) {
          statement.M(20)
        } else {
          statement.k(20, _tmpGameId)
        }
        // Indices 21 to 23 share one pattern: serialize only when the value is present, otherwise
        // M. Column 21 is named prize_distribution, while the entity field is
        // prizeDistributionResult.
        val prizeDistributionResult: List<PrizeResult>? = entity.prizeDistributionResult
        val _tmpPrizeDistribution: String? = if (prizeDistributionResult != null) {
          JsonHolder.json.b(d_2(PrizeResult.Companion.serializer(), 0), prizeDistributionResult)
        } else {
          null
        }
        if (_tmpPrizeDistribution == null) {
          statement.M(21)
        } else {
          statement.k(21, _tmpPrizeDistribution)
        }
        val tournamentProfile: TournamentProfileModel? = entity.tournamentProfile
        val _tmpTournamentProfile: String? = if (tournamentProfile != null) {
          JsonHolder.json.b(TournamentProfileModel.Companion.serializer(), tournamentProfile)
        } else {
          null
        }
        if (_tmpTournamentProfile == null) {
          statement.M(22)
        } else {
          statement.k(22, _tmpTournamentProfile)
        }
        val trophyDistributionRules: TrophyDistributionRules? = entity.trophyDistributionRules
        val _tmpTrophyDistributionRules: String? = if (trophyDistributionRules != null) {
          JsonHolder.json.b(TrophyDistributionRules.Companion.serializer(), trophyDistributionRules)
        } else {
          null
        }
        if (_tmpTrophyDistributionRules == null) {
          statement.M(23)
        } else {
          statement.k(23, _tmpTrophyDistributionRules)
        }
        // type is the last column, so it takes index 24, matching the 24th placeholder in d().
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.M(24)
        } else {
          statement.k(24, _tmpType)
        }
      }
    }
  }
}
