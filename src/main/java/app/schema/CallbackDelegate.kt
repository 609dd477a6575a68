/*
 * The open-helper delegate of the app's database (schema version 1): creates the eight tables the
 * DAOs read and write (nested values are stored as JSON text, flags as 0/1), drops them, and on
 * opening hands the connection to the database so its invalidation tracker and flows work.
 */
package app.schema

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fenvetra.battlebucks.data.database.BetBlackDatabase_Impl

/**
 * RoomOpenHelper compares the version passed to the superclass with the one stored in the database
 * file and calls this delegate's methods to build, drop or check the tables.
 */
class CallbackDelegate(private val database: BetBlackDatabase_Impl) : RoomOpenHelper.Delegate(1) {

    /**
     * Every statement uses CREATE TABLE IF NOT EXISTS, so running it on a database that already
     * has one of these tables leaves that table and its rows as they are, even when its columns
     * differ from the statement.
     */
    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `WalletEntity` (`id` INTEGER NOT NULL, `coins` INTEGER NOT NULL, `gems` INTEGER NOT NULL, `ggCoin` INTEGER NOT NULL, `trophies` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `SolmeNo` (`id` TEXT NOT NULL, `tier` TEXT NOT NULL, `minTrophies` INTEGER NOT NULL, `rewards` TEXT NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Game` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `image` TEXT NOT NULL, `titleImage` TEXT NOT NULL, `orientation` TEXT NOT NULL, `assets` TEXT, `guide` TEXT, `tags` TEXT NOT NULL, `metaData` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`))")
        // Columns declared without NOT NULL, from participantCount to type here, may hold null,
        // while every NOT NULL column must get a value on each insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Tournaments` (`id` TEXT NOT NULL, `seasonId` TEXT NOT NULL, `scoringCriteria` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `image` TEXT NOT NULL, `assets` TEXT, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `maxEntriesPerUser` INTEGER NOT NULL, `maxTriesPerEntry` INTEGER NOT NULL, `isHighlighted` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `status` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `participantCount` INTEGER, `registrationFeeCoins` INTEGER, `registrationFeeGems` INTEGER, `gameId` TEXT, `prize_distribution` TEXT, `tournamentProfile` TEXT, `trophyDistributionRules` TEXT, `type` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `GameModes` (`id` TEXT NOT NULL, `competitive` TEXT, `friendly` TEXT, `practice` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `BattleLog` (`id` TEXT NOT NULL, `gameType` TEXT NOT NULL, `bet` INTEGER NOT NULL, `status` TEXT NOT NULL, `players` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `result` TEXT, `game` TEXT NOT NULL, `tournamentStatus` TEXT, `tournament` TEXT, `reward` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `billing_products` (`productId` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `localizedIn` TEXT NOT NULL, `skuDetailsToken` TEXT NOT NULL, `productDetailsToken` TEXT NOT NULL, `oneTimePurchaseOffers` TEXT NOT NULL, `subscriptionOfferDetails` TEXT, `isAvailable` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`productId`))")
        // Only purchase_history uses AUTOINCREMENT, so SQLite assigns its ids and does not hand
        // out a used one again; the other tables take their keys from the rows written.
        db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT NOT NULL, `purchaseToken` TEXT NOT NULL, `orderId` TEXT NOT NULL, `packageName` TEXT NOT NULL, `purchaseTime` INTEGER NOT NULL, `purchaseState` INTEGER NOT NULL, `isAcknowledged` INTEGER NOT NULL, `isAutoRenewing` INTEGER, `signature` TEXT NOT NULL, `originalJson` TEXT NOT NULL, `developerPayload` TEXT)")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Drops exactly the names in TABLES, so a table created above but left out of that list
        // would stay in place; IF EXISTS turns the drop of a table not yet created into a no-op.
        for (table in TABLES) db.execSQL("DROP TABLE IF EXISTS `$table`")
    }

    /**
     * The tables come from createAllTables, so nothing more runs when the file is first created.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {}

    override fun onOpen(db: SupportSQLiteDatabase) = database.attach(db)

    /**
     * Always reports the schema as valid with no message, so the columns found are never compared
     * with the entities.
     */
    override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)

    companion object {
        // The names are quoted straight into the DROP statements and must match the CREATE
        // statements letter for letter.
        val TABLES = listOf("WalletEntity", "SolmeNo", "Game", "Tournaments", "GameModes", "BattleLog", "billing_products", "purchase_history")
    }
}
