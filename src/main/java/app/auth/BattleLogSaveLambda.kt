/*
 * Maps the battle log entries inside a success response to database entities and inserts them all
 * in one call.
 */
package app.auth

import app.billing.SuccessResponse
import app.mapper.UiHelpers
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.BattleLogDataWrapper

/**
 * Saves the response of battle logs
 */
@Suppress("UNCHECKED_CAST")
internal class BattleLogSaveLambda(
  private val `this$0`: UserRepository,
  private val `$response`: SuccessResponse<*>
) {
  public suspend
      operator fun invoke() {
    // These casts throw if the data is null or is not a BaseResponse holding a
    // BattleLogDataWrapper, so only battle log responses may be passed.
    val entityList =
      ((`$response`.data as BaseResponse<*>).data as BattleLogDataWrapper).data.map { UiHelpers.toBattleLogEntity(it) }
    // An empty entry list is still passed to insertAll.
    `this$0`.battleLogDao.insertAll(entityList)
  }
}
