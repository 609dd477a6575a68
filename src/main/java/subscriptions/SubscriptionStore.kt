/*
 * Keeps subscription models in the preference store under the name subscriptions. On a HYDRATE
 * replace, device details are copied from the stored version of the first push subscription before
 * the list is swapped in. Other tags replace the list unchanged.
 */
package subscriptions

import com.onesignal.common.modeling.SimpleModelStore
import preferences.PreferenceStore

open class SubscriptionStore(prefs: PreferenceStore) :
    SimpleModelStore<SubscriptionModel>(SubscriptionModelFactory, "subscriptions", prefs) {
    override fun replaceAll(
        models: List<SubscriptionModel>,
        tag: String,
    ) {
        if (tag != "HYDRATE") {
            super.replaceAll(models, tag)
            return
        }
        // Locks on the incoming list while its models are changed and passed on.
        synchronized(models) {
            for (subscriptionModel in models) {
                if (subscriptionModel.type != SubscriptionType.PUSH) {
                    continue
                }
                val existing = get(subscriptionModel.id)
                // Either way the loop stops at the first PUSH model, so any later push models keep
                // their incoming values.
                if (existing != null) {
                    subscriptionModel.sdk = existing.sdk
                    subscriptionModel.deviceOS = existing.deviceOS
                    subscriptionModel.carrier = existing.carrier
                    subscriptionModel.appVersion = existing.appVersion
                    subscriptionModel.status = existing.status
                    break
                } else {
                    break
                }
            }
            super.replaceAll(models, tag)
        }
    }

    object SubscriptionModelFactory : Function0<SubscriptionModel> {
        override fun invoke(): SubscriptionModel {
            return SubscriptionModel()
        }
    }
}
