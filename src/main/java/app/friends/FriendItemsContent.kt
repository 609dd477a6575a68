/*
 * Supplies the content for one lazy list item at a given index. A click action built from items,
 * index and onSelect is cached in the composer. That action is passed with an ItemContentLambda to
 * A5.k_2.o.
 */
package app.friends

import androidx.compose.foundation.lazy.LazyItemScope

class FriendItemsContent(
    val items: List<Any>,
    val onSelect: (Int) -> Unit,
    val highlighted: Boolean
) : Function4<LazyItemScope, Int, y0.m, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: y0.m, changed: Int) {
        var value = changed
        // If bits 48 of changed are clear, they are filled in from d(index): 32 when it returns
        // true and 16 otherwise.
        if ((changed and 48) == 0) {
            value = value or if ((composer as y0.p_2).d(index)) 32 else 16
        }
        if ((value and 145) == 144 && (composer as y0.p_2).D()) {
            composer.R()
        } else {
            val composerImpl = composer as y0.p_2
            composerImpl.X(1857498227)
            val onSelectChanged = composerImpl.f(onSelect)
            // The cached ClickDispatchAction is rebuilt when the index bits equal 32 or when
            // f(onSelect) or h(items) returns true; otherwise the stored action is reused.
            val invalid = ((value and 112) == 32) or (onSelectChanged or composerImpl.h(items))
            var rememberedValue = composerImpl.N()
            // The action is also built when N() returns the y0.l_2.a value, and h0 then stores it
            // for later passes.
            if (invalid || rememberedValue === y0.l_2.a) {
                rememberedValue = ClickDispatchAction(items, index, 0, onSelect)
                composerImpl.h0(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = rememberedValue as () -> Unit
            composerImpl.q(false)
            A5.k_2.o(
                null,
                onClick,
                G0.t_2.d(-1709375877, ItemContentLambda(highlighted, onSelect, items, index), composerImpl),
                composerImpl,
                384,
            )
        }
    }
}
