package app.keyvalue

import com.onesignal.common.modeling.SimpleModelStore

/**
 * A model store that holds [KeyValueModel] instances.
 */
open class KeyValueModelStore : SimpleModelStore<KeyValueModel>({ KeyValueModel() })
