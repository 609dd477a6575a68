/* Stand-in name for Room's RoomDatabase.Builder under the readable room.* name some decompiled files give it; it is Room's own. */
package room

typealias RoomDatabaseBuilder = androidx.room.RoomDatabase.Builder<androidx.room.RoomDatabase>
