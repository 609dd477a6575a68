/*
 * Passes l_2 a factory for fresh IdentityModel instances, the string "identity" and prefs, then
 * hands the result to m.
 */
package identity

import Ha.PreferenceStore
import com.onesignal.common.modeling.l_2
import com.onesignal.common.modeling.m

open class IdentityModelStore(prefs: PreferenceStore) : m<IdentityModel>(
    l_2({ IdentityModel() }, "identity", prefs)
)
