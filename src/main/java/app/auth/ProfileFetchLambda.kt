/*
 * Fetches the user profile and, only when the HTTP response succeeded, maps it to a user detail
 * cached in shared preferences. The response is returned whether or not it succeeded.
 */
package app.auth

import app.mapper2.ScreenUtils

internal class ProfileFetchLambda(private val `this$0`: UserRepository) : Lambda {
  public override suspend fun invoke(): Any? {
    val response = `this$0`.userApi.getUserProfile()
    if (response.isSuccessful) {
      val body = response.body()
      // A null body or null inner data stores null as the user.
      val dto = if (body != null) body.data else null
      val userDetail = if (dto != null) ScreenUtils.toUserDetail(dto) else null
      val prefs = `this$0`.sharedPrefUtils
      prefs.setUser(userDetail)
      val json = `this$0`.sharedPrefUtils.getUser().toString()
    }
    return response
  }
}
