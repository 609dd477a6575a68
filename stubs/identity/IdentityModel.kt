/*
 * Stand-in for OneSignal v5's identity model (the user's aliases), held by the vendored
 * IdentityModelStore.
 */
package identity

import com.onesignal.common.modeling.Model

class IdentityModel : Model()
