/* The restart block of BattleLogItem (kind 16): composes the battle-log row again with the captured arguments. */
package battlelogrestart

import app.privacy.BattleLogItem
import battlelog.BattleLog
import y0.m

class BattleLogRestart(
    private val modifier: Any?, private val currentUserId: Any?, private val battleLog: Any?,
    private val changed: Int, private val kind: Int,
) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, ignored: Int) = when (kind) {
        16 -> BattleLogItem(modifier as K0.r_2?, currentUserId as String?, battleLog as BattleLog, composer, y0.d_2.P(changed or 1))
        else -> throw IllegalStateException("BattleLogRestart kind $kind")
    }
}
