package com.fenvetra.battlebucks.data.remote

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.util3.UserPreferences
import com.fenvetra.battlebucks.data.database.BetBlackDatabase
import gameserver.GameServer
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/**
 * What the repository and view-model tests share: the game-server stand-in, the app's preferences over its two
 * shared-preference files and an in-memory database, closed after each test. Use it as a @get:Rule.
 */
class ServerFixture : ExternalResource() {
    val server: GameServer = GameServer().start()
    val context: Application = RuntimeEnvironment.getApplication()
    val prefs = UserPreferences(context.getSharedPreferences("s", Context.MODE_PRIVATE), context.getSharedPreferences("a", Context.MODE_PRIVATE))
    val db: BetBlackDatabase = Room.inMemoryDatabaseBuilder(context, BetBlackDatabase::class.java).allowMainThreadQueries().build()

    /** A player signed in on the stand-in by phone code. */
    fun session(phone: String) = ServerSession(server, phone)

    override fun after() {
        db.close()
        server.close()
    }
}
