/*
 * Declares the Room database as an abstract class with seven getters, each returning one DAO type.
 * BetBlackDatabase_Impl overrides them to hand out lazily built instances. It extends RoomDatabase
 * under the name the DAO code uses, b4.v_2.
 */
package com.fenvetra.battlebucks.data.database

import b4.v_2
import app.data.BattleLogStore
import app.data.DaoRegistry
import app.data.BillingProductDao
import app.data.GameDao
import app.data.PurchaseHistoryDao
import app.data.TournamentDao
import app.data.GameModesStore

abstract class BetBlackDatabase : v_2() {
    abstract fun getWalletDao(): BattleLogStore
    abstract fun getSolmeNoDao(): DaoRegistry
    abstract fun getTournamentDao(): BillingProductDao
    abstract fun getBattleLogDao(): GameDao
    abstract fun getGameModesDao(): PurchaseHistoryDao
    abstract fun getPurchaseHistoryDao(): TournamentDao
    abstract fun getBillingProductDao(): GameModesStore
}
