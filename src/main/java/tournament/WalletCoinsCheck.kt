/*
 * Accepts a wallet only when its coin count is zero or more.
 */
package tournament

import com.fenvetra.battlebucks.data.dto.local_dto.WalletEntity

suspend fun walletCoinsCheck(data: WalletEntity): Boolean {
    return data.coins >= 0
}
