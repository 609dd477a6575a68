/*
 * Implements the Room database. Each DAO is created on first request through a Kotlin lazy and
 * reused afterwards. The invalidation tracker watches eight tables, and the open helper is built
 * around a RoomOpenHelper that wraps a CallbackDelegate. No auto-migrations or specs are declared,
 * and every DAO is registered with an empty type-converter list. The getters only read lazy
 * fields, so the order of first calls does not matter.
 */
package com.fenvetra.battlebucks.data.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.data.BattleLogStore
import app.data.DaoRegistry
import app.data.BillingProductDao
import app.data.GameDao
import app.data.PurchaseHistoryDao
import app.data.TournamentDao
import app.data.GameModesStore
import app.schema.CallbackDelegate
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

class BetBlackDatabase_Impl : BetBlackDatabase() {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still produce a single DAO
     * per database instance.
     */
    private val _billingProductDao: Lazy<GameModesStore> = lazy { GameModesStore(this) }

    private val _solmeNoDao: Lazy<DaoRegistry> = lazy { DaoRegistry(this) }

    private val _battleLogDao: Lazy<GameDao> = lazy { GameDao(this) }

    private val _purchaseHistoryDao: Lazy<TournamentDao> = lazy { TournamentDao(this) }

    private val _walletDao: Lazy<BattleLogStore> = lazy { BattleLogStore(this) }

    private val _tournamentDao: Lazy<BillingProductDao> = lazy { BillingProductDao(this) }

    // The purchase-history DAO builds its FeatureSet(this, 0) adapter and CleanupStatement(this, 3)
    // itself, so it needs the database
    private val _gameModesDao: Lazy<PurchaseHistoryDao> = lazy { PurchaseHistoryDao(this) }

    // Empties every table in one transaction (RoomDatabase.clearAllTables)
    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        c()
        try {
            for (table in CallbackDelegate.TABLES) db.execSQL("DELETE FROM `$table`")
            o()
        } finally {
            j()
        }
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = HashMap<String, String>()
        val viewTables = HashMap<String, Set<String>>()
        // Room watches these eight table names, and a write to any of them notifies observers of
        // queries on it. Both maps are empty, so no shadow tables or views are tracked.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "WalletEntity", "SolmeNo", "Game", "Tournaments", "GameModes", "BattleLog", "billing_products", "purchase_history")
    }

    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper compares these identity hashes with the ones stored in an existing
        // database file when it opens. A mismatch with no migration makes opening fail.
        val delegate = RoomOpenHelper(config, CallbackDelegate(this), "34d0c65b0030d515bd8e16721962d480", "d32a8c6aabe813a82819696b5787bd42")
        // The file stays in the normal databases directory, and the helper may not drop data while
        // recovering a corrupt file.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration(context = config.context, name = config.name, callback = delegate, useNoBackupDirectory = false, allowDataLossOnRecovery = false))
    }

    /**
     * An empty list means Room has nothing to auto-migrate. Schema changes depend on migrations
     * supplied through the DatabaseConfiguration.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return ArrayList()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet()
    }

    /**
     * Every DAO class maps to an empty list, telling Room that none of them needs a provided type
     * converter.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        typeConvertersMap[GameModesStore::class.java] = Collections.emptyList()
        typeConvertersMap[DaoRegistry::class.java] = Collections.emptyList()
        typeConvertersMap[GameDao::class.java] = Collections.emptyList()
        typeConvertersMap[TournamentDao::class.java] = Collections.emptyList()
        typeConvertersMap[BattleLogStore::class.java] = Collections.emptyList()
        typeConvertersMap[BillingProductDao::class.java] = Collections.emptyList()
        typeConvertersMap[PurchaseHistoryDao::class.java] = Collections.emptyList()
        return typeConvertersMap
    }

    /**
     * Every getter returns its cached lazy value, so each call after the first returns the same
     * instance.
     */
    override fun getWalletDao(): BattleLogStore {
        return _walletDao.value
    }

    override fun getSolmeNoDao(): DaoRegistry {
        return _solmeNoDao.value
    }

    override fun getBillingProductDao(): GameModesStore {
        return _billingProductDao.value
    }

    override fun getTournamentDao(): BillingProductDao {
        return _tournamentDao.value
    }

    override fun getBattleLogDao(): GameDao {
        return _battleLogDao.value
    }

    override fun getGameModesDao(): PurchaseHistoryDao {
        return _gameModesDao.value
    }

    override fun getPurchaseHistoryDao(): TournamentDao {
        return _purchaseHistoryDao.value
    }
}
