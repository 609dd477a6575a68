/*
 * The battle-log rows' paddings in dp (UiUtilsKt.BattleLogRow, BattleResultItem and
 * BattleLogDetail): a and b the row's horizontal and vertical padding, c the result column's and d
 * the detail row's padding.
 */
package Pc

object f_2 {
    @JvmField val a: Float = 12f
    @JvmField val b: Float = 8f
    @JvmField val c: Float = 8f
    @JvmField val d: Float = 12f
}
