/*
 * The grid cards' click callbacks (app.grid.GridContent), one class for every call site: kind
 * picks which captured callback gets the captured model. The card taps (kinds 0, 2 and 4) open the
 * model through onItemClick; the card's action buttons (kinds 1 and 3) hand it to onItemAction.
 */
package app.cards

@Suppress("UNCHECKED_CAST")
class CardAction(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // (onItemClick, model, onItemAction)
            0 -> (a as (Any?) -> Any?).invoke(b)
            1 -> (c as (Any?) -> Any?).invoke(b)
            // (onItemAction, onItemClick, model)
            2 -> (b as (Any?) -> Any?).invoke(c)
            // (onItemAction, model, onItemClick)
            3 -> (a as (Any?) -> Any?).invoke(b)
            // (onItemClick, onItemAction, game)
            4 -> (a as (Any?) -> Any?).invoke(c)
            else -> throw IllegalStateException("CardAction kind $kind")
        }
    }
}
