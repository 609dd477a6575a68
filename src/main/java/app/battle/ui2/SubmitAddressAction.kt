/*
 * The address form's submit button: builds the address from the six field states (a missing
 * value is sent as empty text; the landmark may stay null) and sends it to the view model as
 * UpdateUserAddress.
 */
package app.battle.ui2

import androidx.compose.runtime.MutableState
import app.model.Address
import app.userprofile.UpdateUserAddress

class SubmitAddressAction(
    private val onEvent: Function1<Any?, Unit>,
    private val house: MutableState<String?>,
    private val street: MutableState<String?>,
    private val landmark: MutableState<String?>,
    private val pincode: MutableState<String?>,
    private val city: MutableState<String?>,
    private val state: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        onEvent(
            UpdateUserAddress(
                Address(
                    houseDetails = house.value.orEmpty(),
                    streetDetails = street.value.orEmpty(),
                    landmark = landmark.value,
                    pincode = pincode.value.orEmpty(),
                    city = city.value.orEmpty(),
                    state = state.value.orEmpty(),
                )
            )
        )
    }
}
