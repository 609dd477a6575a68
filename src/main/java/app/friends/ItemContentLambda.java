/*
 * Composable item content that draws a user row for the entry at $index in $items, passing
 * $selected and $onItemClick through.
 */
package app.friends;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.model.UserModel;

import friendsui.ComposeSection;

import y0.m;
import y0.p_2;

public final class ItemContentLambda implements Function2 {
    public final int $index;
    public final List $items;
    public final Function1 $onItemClick;
    public final boolean $selected;

    public ItemContentLambda(boolean selected, Function1 onItemClick, List items, int index) {
        $selected = selected;
        $onItemClick = onItemClick;
        $items = items;
        $index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        m composer = (m) p1;
        int flags = ((Number) p2).intValue();
        // The row is rebuilt unless the low two bits of the flags are 2 and the host is skipping,
        // in which case it jumps to the group end instead.
        if ((flags & 3) != 2 || !((p_2) composer).D()) {
            // Elements must be UserModel and $index must be in range, or get or the cast throws.
            UserModel user = (UserModel) $items.get($index);
            ComposeSection.userRow($selected, $onItemClick, user, composer, 0);
        } else {
            ((p_2) composer).R();
        }
        return Unit.INSTANCE;
    }
}
