/*
 * Stand-in for room-ktx: CoroutinesRoom.execute (a DAO read run off the caller's thread and
 * cancelled with its signal) under the readable name the decompiled billing-product read gives it,
 * handing on to the real function.
 */
package app.compose.util

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

suspend fun <R> runInDatabaseSuspending(database: RoomDatabase, signal: CancellationSignal, callable: Callable<R>): R =
    CoroutinesRoom.execute(database, false, signal, callable)

/** CoroutinesRoom.execute in a transaction: a DAO write run off the caller's thread. */
suspend fun <R> performTransaction(database: RoomDatabase, callable: Callable<R>): R =
    CoroutinesRoom.execute(database, true, callable)
