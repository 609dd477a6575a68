/*
 * Holds an untyped list of transactions as one immutable value.
 */
package app.toggle

data class HistorySheet(
    val transactions: List<Any>,
)
