/*
 * Declares the Room database as an abstract class with seven getters, each returning one DAO type.
 * BetBlackDatabase_Impl overrides them to hand out lazily built instances.
 */
package com.fenvetra.battlebucks.data.database

import androidx.room.RoomDatabase
import app.data.BattleLogStore
import app.data.DaoRegistry
import app.data.BillingProductDao
import app.data.GameDao
import app.data.PurchaseHistoryDao
import app.data.TournamentDao
import app.data.GameModesStore

abstract class BetBlackDatabase : RoomDatabase() {
    abstract fun getWalletDao(): BattleLogStore
    abstract fun getSolmeNoDao(): DaoRegistry
    abstract fun getTournamentDao(): BillingProductDao
    abstract fun getBattleLogDao(): GameDao
    abstract fun getGameModesDao(): PurchaseHistoryDao
    abstract fun getPurchaseHistoryDao(): TournamentDao
    abstract fun getBillingProductDao(): GameModesStore
}
