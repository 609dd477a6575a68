/*
 * A statement the battle-log DAO keeps: kind 0 empties the BattleLog table.
 */
package app.data

import J9.f_2
import b4.v_2

class DatabaseStatement(database: v_2, val kind: Int) : f_2(database) {
    override fun d(): String = "DELETE FROM BattleLog"
}
