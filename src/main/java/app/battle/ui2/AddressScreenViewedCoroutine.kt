/*
 * Suspend lambda that logs which address screen is shown. It reads the Boolean state inside
 * showAddressList.element when it runs, so a later reassignment of the element is picked up: the
 * list event when true, the form event otherwise.
 */
package app.battle.ui2

import androidx.compose.runtime.MutableState
import app.base.TrackEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class AddressScreenViewedCoroutine(
    private val trackEvent: (TrackEvent) -> Unit,
    private val showAddressList: Ref.ObjectRef<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(it: CoroutineScope) {
        trackEvent.invoke(
            TrackEvent(
                if ((showAddressList.element as MutableState<Boolean>).value) "app_address_list_screen_viewed"
                else "app_address_form_screen_viewed"
            )
        )
    }
}
