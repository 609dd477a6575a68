/*
 * Stand-in for OneSignal v5's database provider interface (obfuscated name d_2), implemented by
 * the vendored app.database.OsDatabaseProvider, and its database interface (ya.c_2) under the
 * name QueryDefaults gives it.
 */
package app.search

interface d_2 {
    fun getOs(): ya.c_2
}

typealias QuerySource = ya.c_2
