/*
 * Stand-in for OneSignal v5's database interface (obfuscated name c_2): query runs a SELECT on
 * table and hands the cursor to block (app.search.QueryDefaults fills its optional clauses).
 */
package ya

interface c_2 {
    fun query(
        table: String,
        columns: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        groupBy: String?,
        having: String?,
        orderBy: String?,
        limit: String?,
        block: (Any?) -> Any?,
    )
}
