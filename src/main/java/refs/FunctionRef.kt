/*
 * Bound method references of the reward-ad screen, one class for several references: id picks the
 * receiver's method that invoke calls. 3 is CustomAdViewModel.onEvent, 4 AdsRewardViewModel's
 * onUserEvents and 5 its onEvent (the view model's handleOnEvent). The reflective metadata goes to
 * FunctionReferenceImpl unchanged.
 */
package refs

import ad.reward.model.CustomAdEvent
import app.base.UserEvents
import app.rewards2.AdsRewardEvent
import app.rewards2.AdsRewardViewModel
import customad.CustomAdViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class FunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val id: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = when (id) {
        3 -> (receiver as CustomAdViewModel).onEvent(p as CustomAdEvent)
        4 -> (receiver as AdsRewardViewModel).onUserEvents(p as UserEvents)
        5 -> (receiver as AdsRewardViewModel).handleOnEvent(p as AdsRewardEvent)
        else -> throw IllegalStateException("FunctionRef: unknown id $id")
    }
}
