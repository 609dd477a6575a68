/*
 * Groups the home API and user preferences so the home call wrappers can reach both through one
 * object.
 */
package app.auth

import api.HomeApi
import app.core2.AbstractDecoder
import app.util3.UserPreferences

class HomeRepository(
    val homeApi: HomeApi,
    val sharedPrefUtils: UserPreferences
) : AbstractDecoder()
