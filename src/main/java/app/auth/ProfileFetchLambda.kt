/*
 * Fetches the user profile and, only when the HTTP response succeeded, maps it to a user detail
 * cached in shared preferences. The response is returned whether or not it succeeded.
 */
package app.auth

import app.mapper2.ScreenUtils
import app.network.ApiResult

internal class ProfileFetchLambda(private val `this$0`: UserRepository) {
  public suspend
      operator fun invoke(): ApiResult {
    val response = `this$0`.userApi.userProfile
    if (response.response.isSuccessful()) {
      val body = response.data
      // A null body or null inner data stores null as the user.
      val dto = if (body != null) body.data else null
      val userDetail = if (dto != null) ScreenUtils.toUserDetail(dto) else null
      val prefs = `this$0`.sharedPrefUtils
      prefs.user = userDetail
      val json = `this$0`.sharedPrefUtils.user.toString()
    }
    return response
  }
}
