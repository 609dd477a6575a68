/*
 * Adapts ViewModelHandler.update into a (PhoneAuthState) -> Unit function that forwards each state
 * to it.
 */
package layout

import viewmodel.ViewModelHandler

class FunctionReferenceAdapter(private val receiver: ViewModelHandler) :
    Function1<PhoneAuthState, Unit> {

    override fun invoke(state: PhoneAuthState) {
        receiver.update(state)
    }
}
