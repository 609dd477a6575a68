/*
 * Gives one entry point for querying a QuerySource by table, with every optional clause defaulting
 * to null.
 */
package app.search

object QueryDefaults {
    // Fills the optional query arguments with null before delegating to the source.
    fun query(
        source: QuerySource,
        table: String,
        columns: Array<String>? = null,
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        groupBy: String? = null,
        having: String? = null,
        orderBy: String? = null,
        limit: String? = null,
        block: (Any?) -> Any?
    ) {
        // Arguments keep their positional order, and block is handed on unchanged, so the source
        // decides when it runs.
        source.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit, block)
    }
}
