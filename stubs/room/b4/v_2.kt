/*
 * Stand-in for Room: b4.v_2 is RoomDatabase under its obfuscated name, with the transaction calls
 * the decompiled DAO code makes (c begin, o mark successful, j end). The app's database extends it,
 * so both names are one class.
 */
package b4

import androidx.room.RoomDatabase

abstract class v_2 : RoomDatabase() {
    fun c() = beginTransaction()

    fun o() = setTransactionSuccessful()

    fun j() = endTransaction()
}
