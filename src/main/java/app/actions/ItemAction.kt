/*
 * A card's value callback in the tournament grid (app.grid.GridContent kind 2): ItemAction(2,
 * onItemClick, model) opens the captured model through onItemClick whatever value the card reports.
 */
package app.actions

@Suppress("UNCHECKED_CAST")
class ItemAction(private val kind: Int, private val callback: Any?, private val model: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> (callback as (Any?) -> Any?).invoke(model)
            else -> throw IllegalStateException("ItemAction kind $kind")
        }
    }
}
