/*
 * The main activity's handler of attribution deep links: SwitchTask kind 24 runs its callback,
 * which logs the link's deeplink, passthrough, deferred flag and query parameters on the activity.
 */
package app.deeplink

import com.fenvetra.battlebucks.presentation.MainActivity

class DeepLinkHandler(@JvmField val activity: MainActivity)
