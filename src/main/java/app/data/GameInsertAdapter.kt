/*
 * Binds Game or GameModes rows to a prepared INSERT OR REPLACE statement, chosen by the kind
 * passed to the constructor. d() returns the SQL. i() casts the item to GameEntity or
 * GameModesEntity and fills the placeholders in the same order as the column list. Nested objects
 * are written as serialized text, and nullable values take the M branch.
 */
package app.data

import app.support.ApkHelper
import b4.j_2
import com.fenvetra.battlebucks.data.database.BetBlackDatabase_Impl
import com.fenvetra.battlebucks.data.dto.local_dto.GameEntity
import com.fenvetra.battlebucks.data.dto.local_dto.GameModesEntity
import com.fenvetra.battlebucks.data.dto.response_body.AssetsDTO
import com.fenvetra.battlebucks.data.dto.response_body.GuideDTO
import com.fenvetra.battlebucks.data.dto.response_body.MetaDataUnityModel
import ef.d_2
import ef.t0
import g4.k_2
import serialization.JsonHolder

/**
 * Unlike MultiEntityInsertAdapter, kind comes straight from the caller. Any value other than 0
 * selects GameModes, and the item must then be a GameModesEntity, or the cast in i() throws.
 */
class GameInsertAdapter : j_2<Any> {
  // 0 = Game, otherwise GameModes
  val kind: Int
  val dao: GameDao

  constructor(dao: GameDao, db: BetBlackDatabase_Impl, kind: Int) : super(db) {
    this.kind = kind
    this.dao = dao
  }

  override fun d(): String = when (kind) {
    0 -> "INSERT OR REPLACE INTO `Game` (`id`,`name`,`description`,`image`,`titleImage`,`orientation`,`assets`,`guide`,`tags`,`metaData`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
    else -> "INSERT OR REPLACE INTO `GameModes` (`id`,`competitive`,`friendly`,`practice`) VALUES (?,?,?,?)"
  }

  override fun i(statement: k_2, item: Any): Unit {
    when (kind) {
      0 -> {
        val entity = item as GameEntity
        statement.k(1, entity.id)
        statement.k(2, entity.name)
        statement.k(3, entity.description)
        statement.k(4, entity.image)
        statement.k(5, entity.titleImage)
        statement.k(6, entity.orientation)
        val assets: AssetsDTO? = entity.assets
        // assets, guide and metaData share one pattern: serialize when non-null, otherwise take M
        // at their index (7, 8 and 10).
        val _tmpAssets: String? = if (assets != null) {
          val _tmp: String = JsonHolder.json.b(AssetsDTO.Companion.serializer(), assets)
          `_tmp`
        } else {
          null
        }
        if (_tmpAssets == null) {
          statement.M(7)
        } else {
          statement.k(7, _tmpAssets)
        }
        val guide: GuideDTO? = entity.guide
        val _tmpGuide: String? = if (guide != null) {
          val _tmp_1: String = JsonHolder.json.b(GuideDTO.Companion.serializer(), guide)
          `_tmp_1`
        } else {
          null
        }
        if (_tmpGuide == null) {
          statement.M(8)
        } else {
          statement.k(8, _tmpGuide)
        }
        // tags is not nullable here and is always serialized, so index 9 never takes M.
        val _tmp_2: String = JsonHolder.json.b(d_2(t0.a, 0), entity.tags)
        statement.k(9, _tmp_2)
        val metaData: MetaDataUnityModel? = entity.metaData
        val _tmpMetaData: String? = if (metaData != null) {
          val _tmp_3: String = JsonHolder.json.b(MetaDataUnityModel.Companion.serializer(), metaData)
          `_tmp_3`
        } else {
          null
        }
        if (_tmpMetaData == null) {
          statement.M(10)
        } else {
          statement.k(10, _tmpMetaData)
        }
        // createdAt and updatedAt are nullable here, unlike the non-null timestamps in the
        // BattleLog branch of MultiEntityInsertAdapter.
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.M(11)
        } else {
          statement.k(11, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.M(12)
        } else {
          statement.k(12, _tmpUpdatedAt)
        }
      }
      else -> {
        val entity = item as GameModesEntity
        statement.k(1, entity.id)
        // Each mode goes through ApkHelper.modeToJson, and its String? result decides between M
        // and k. For example, a null result for competitive sends index 2 down the M path.
        val `_tmp`: String? = ApkHelper.modeToJson(entity.competitive)
        if (`_tmp` == null) {
          statement.M(2)
        } else {
          statement.k(2, `_tmp`)
        }
        val _tmp_1: String? = ApkHelper.modeToJson(entity.friendly)
        if (_tmp_1 == null) {
          statement.M(3)
        } else {
          statement.k(3, _tmp_1)
        }
        val _tmp_2: String? = ApkHelper.modeToJson(entity.practice)
        if (_tmp_2 == null) {
          statement.M(4)
        } else {
          statement.k(4, _tmp_2)
        }
      }
    }
  }
}
