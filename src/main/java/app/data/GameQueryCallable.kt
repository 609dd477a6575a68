/*
 * Runs a prepared game query and builds GameEntity values from the cursor rows; kind picks between
 * returning every row as a list and returning only the first row or null. Both branches look up
 * column indices once by name and then read each column by position. They decode assets, guide and
 * metaData from stored text with JsonHolder.json and read tags through
 * ApkHelper.parsePrizeResultsStrict. The cursor is always closed in finally. The statement's h()
 * runs after each call for the single-row kind, but only in finalize for the list kind.
 */
package app.data

import android.database.Cursor
import app.support.ApkHelper
import b4.x_2
import bf.a_2
import com.fenvetra.battlebucks.data.dto.local_dto.GameEntity
import com.fenvetra.battlebucks.data.dto.response_body.AssetsDTO
import com.fenvetra.battlebucks.data.dto.response_body.GuideDTO
import com.fenvetra.battlebucks.data.dto.response_body.MetaDataUnityModel
import serialization.JsonHolder
import java.util.concurrent.Callable

/**
 * Returns Any? so one class can serve both result shapes: a MutableList<GameEntity> for kind 0 and
 * a GameEntity? otherwise. Callers must cast to the shape their kind produces.
 */
class GameQueryCallable : Callable<Any?> {
  // 0 = all rows as a list (query released on finalize), otherwise the first row only
  val kind: Int
  val dao: GameDao
  /**
   * For kind 0, nothing in call() calls h() on _statement, so each run of call() queries with the
   * same statement until finalize.
   */
  val _statement: x_2

  constructor(dao: GameDao, _statement: x_2, kind: Int) {
    this.kind = kind
    this.dao = dao
    this._statement = _statement
  }

  @Throws(Exception::class)
  override fun call(): Any? {
    when (kind) {
      0 -> {
        // The cursor is opened before the try block, so if opening it fails there is no cursor for
        // finally to close.
        val _cursor: Cursor = H5.x_2.C(dao.database, _statement)
        try {
          // Indices are looked up once per call rather than once per row; the loop then reads by
          // position only.
          val _cursorIndexOfId: Int = G.g_2.B(_cursor, "id")
          val _cursorIndexOfName: Int = G.g_2.B(_cursor, "name")
          val _cursorIndexOfDescription: Int = G.g_2.B(_cursor, "description")
          val _cursorIndexOfImage: Int = G.g_2.B(_cursor, "image")
          val _cursorIndexOfTitleImage: Int = G.g_2.B(_cursor, "titleImage")
          val _cursorIndexOfOrientation: Int = G.g_2.B(_cursor, "orientation")
          val _cursorIndexOfAssets: Int = G.g_2.B(_cursor, "assets")
          val _cursorIndexOfGuide: Int = G.g_2.B(_cursor, "guide")
          val _cursorIndexOfTags: Int = G.g_2.B(_cursor, "tags")
          val _cursorIndexOfMetaData: Int = G.g_2.B(_cursor, "metaData")
          val _cursorIndexOfCreatedAt: Int = G.g_2.B(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = G.g_2.B(_cursor, "updatedAt")
          // The list is presized to the cursor's row count, so 3 rows give a capacity of 3. With
          // no rows the loop never runs, and an empty list is returned, not null.
          val _result: MutableList<GameEntity> = ArrayList<GameEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: GameEntity
            val _tmpId: String
            // id through orientation, and later tags, are read without an isNull check, unlike the
            // nullable columns below.
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpDescription: String
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            val _tmpImage: String
            _tmpImage = _cursor.getString(_cursorIndexOfImage)
            val _tmpTitleImage: String
            _tmpTitleImage = _cursor.getString(_cursorIndexOfTitleImage)
            val _tmpOrientation: String
            _tmpOrientation = _cursor.getString(_cursorIndexOfOrientation)
            val _tmpAssets: AssetsDTO?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfAssets)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAssets)
            }
            _tmpAssets = if (_tmp == null) null else JsonHolder.json.a(AssetsDTO.Companion.serializer(), _tmp)
            val _tmpGuide: GuideDTO?
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfGuide)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGuide)
            }
            // guide and metaData are decoded through a_2.c wrapping their serializer, while assets
            // is decoded with its serializer directly.
            _tmpGuide = if (_tmp_1 != null) JsonHolder.json.a(a_2.c(GuideDTO.Companion.serializer()), _tmp_1) else null
            val _tmpTags: List<String>
            val _tmp_2: String
            _tmp_2 = _cursor.getString(_cursorIndexOfTags)
            // tags comes from a column that is never checked for NULL, and
            // ApkHelper.parsePrizeResultsStrict turns its text into List<String>.
            _tmpTags = ApkHelper.parsePrizeResultsStrict(_tmp_2) as List<String>
            val _tmpMetaData: MetaDataUnityModel?
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfMetaData)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMetaData)
            }
            _tmpMetaData = if (_tmp_3 != null) JsonHolder.json.a(a_2.c(MetaDataUnityModel.Companion.serializer()), _tmp_3) else null
            val _tmpCreatedAt: String?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt)
            }
            val _tmpUpdatedAt: String?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt)
            }
            // The argument order must follow the GameEntity constructor exactly; the six leading
            // values are all Strings, so a swap would still compile.
            _item = GameEntity(_tmpId,_tmpName,_tmpDescription,_tmpImage,_tmpTitleImage,_tmpOrientation,_tmpAssets,_tmpGuide,_tmpTags,_tmpMetaData,_tmpCreatedAt,_tmpUpdatedAt)
            _result.add(_item)
          }
          // Returning inside try still runs finally, so the cursor is closed before the list
          // reaches the caller.
          return _result
        } finally {
          _cursor.close()
        }
      }
      else -> {
        val _cursor: Cursor = H5.x_2.C(dao.database, _statement)
        try {
          val _cursorIndexOfId: Int = G.g_2.B(_cursor, "id")
          val _cursorIndexOfName: Int = G.g_2.B(_cursor, "name")
          val _cursorIndexOfDescription: Int = G.g_2.B(_cursor, "description")
          val _cursorIndexOfImage: Int = G.g_2.B(_cursor, "image")
          val _cursorIndexOfTitleImage: Int = G.g_2.B(_cursor, "titleImage")
          val _cursorIndexOfOrientation: Int = G.g_2.B(_cursor, "orientation")
          val _cursorIndexOfAssets: Int = G.g_2.B(_cursor, "assets")
          val _cursorIndexOfGuide: Int = G.g_2.B(_cursor, "guide")
          val _cursorIndexOfTags: Int = G.g_2.B(_cursor, "tags")
          val _cursorIndexOfMetaData: Int = G.g_2.B(_cursor, "metaData")
          val _cursorIndexOfCreatedAt: Int = G.g_2.B(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = G.g_2.B(_cursor, "updatedAt")
          val _result: GameEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpDescription: String
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            val _tmpImage: String
            _tmpImage = _cursor.getString(_cursorIndexOfImage)
            val _tmpTitleImage: String
            _tmpTitleImage = _cursor.getString(_cursorIndexOfTitleImage)
            val _tmpOrientation: String
            _tmpOrientation = _cursor.getString(_cursorIndexOfOrientation)
            val _tmpAssets: AssetsDTO?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfAssets)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAssets)
            }
            _tmpAssets = if (_tmp == null) null else JsonHolder.json.a(AssetsDTO.Companion.serializer(), _tmp)
            val _tmpGuide: GuideDTO?
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfGuide)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGuide)
            }
            _tmpGuide = if (_tmp_1 != null) JsonHolder.json.a(a_2.c(GuideDTO.Companion.serializer()), _tmp_1) else null
            val _tmpTags: List<String>
            val _tmp_2: String
            _tmp_2 = _cursor.getString(_cursorIndexOfTags)
            _tmpTags = ApkHelper.parsePrizeResultsStrict(_tmp_2) as List<String>
            val _tmpMetaData: MetaDataUnityModel?
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfMetaData)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMetaData)
            }
            _tmpMetaData = if (_tmp_3 != null) JsonHolder.json.a(a_2.c(MetaDataUnityModel.Companion.serializer()), _tmp_3) else null
            val _tmpCreatedAt: String?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt)
            }
            val _tmpUpdatedAt: String?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt)
            }
            _result = GameEntity(_tmpId,_tmpName,_tmpDescription,_tmpImage,_tmpTitleImage,_tmpOrientation,_tmpAssets,_tmpGuide,_tmpTags,_tmpMetaData,_tmpCreatedAt,_tmpUpdatedAt)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // The cursor is closed before h() is called on the statement. Both run on success, on an
          // empty result and when decoding throws.
          _statement.h()
        }
      }
    }
  }

  /**
   * finalize runs when the JVM collects this object, at no fixed time. Only kind 0 calls h() here,
   * because its call() never does; the other kind already calls it in its finally block.
   */
  protected fun finalize() {
    if (kind == 0) {
      _statement.h()
    }
  }
}
