/*
 * Stand-in for navigation-common's navDeepLink builder function under the pseudo-name the
 * navigation graph calls it by (deeplink.LayoutModifiers.deepLink): builds a NavDeepLink from a
 * block that fills a NavDeepLinkDslBuilder (RouteConfigLambda's deep-link kinds).
 */
package deeplink

import androidx.navigation.NavDeepLink
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.navDeepLink

object LayoutModifiers {
    @JvmStatic
    fun deepLink(builder: (NavDeepLinkDslBuilder) -> Any?): NavDeepLink = navDeepLink { builder(this) }
}
