/*
 * Stand-in for Room: b4.j_2 is EntityInsertionAdapter under its obfuscated name. Subclasses give
 * the SQL in d() and bind one entity in i(); the real adapter does the inserting (j: all of a list,
 * k: one entity, as R8 names insert's two forms).
 */
package b4

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

abstract class j_2<T>(database: RoomDatabase) : EntityInsertionAdapter<T>(database) {
    abstract fun d(): String

    abstract fun i(statement: g4.k_2, item: T)

    fun j(entities: Iterable<T>) = insert(entities)

    fun k(entity: T) = insert(entity)

    override fun createQuery(): String = d()

    override fun bind(statement: SupportSQLiteStatement, entity: T) = i(g4.k_2(statement), entity)
}
