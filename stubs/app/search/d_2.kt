/*
 * Stand-in for OneSignal v5's database provider interface (obfuscated name d_2), implemented by
 * the vendored app.database.OsDatabaseProvider.
 */
package app.search

interface d_2 {
    fun getOs(): ya.c_2
}
