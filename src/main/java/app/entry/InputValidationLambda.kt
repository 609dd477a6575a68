/*
 * Validates text for one of two fields chosen by kind and records an analytics start on every
 * change. Kind 0 keeps only letters and digits and accepts usernames of at most 15 characters.
 * Other kinds accept emails of at most 30 characters.
 */
package app.entry

import app.base.AnalyticsBuilder
import app.profile.edit.ChangeEmail
import app.profile.edit.ChangeUserName
import app.profile.edit.OnCharLimitReached

class InputValidationLambda(val onStart: (Any) -> Unit, val emit: (Any) -> Unit, val rawValue: String, val kind: Int) :
  Function1<Any, Unit> {
  override fun invoke(p1: Any) {
    when (kind) {
      0 -> {
        val s = p1 as String
        onStart(AnalyticsBuilder(2))
        val valid = s.filter { it.isLetterOrDigit() }
        // Example: "ab_c!12" filters to "abc12", which has length 5. The name is set, and the
        // below-8 event follows.
        if (valid.length <= 15) {
          emit(ChangeUserName(valid))
          if (valid.length < 8) {
            emit(OnCharLimitReached(rawValue.lowercase(), 15, 8, true))
          }
        } else {
          emit(OnCharLimitReached("username", 15, 8, false))
        }
      }
      else -> {
        val s = p1 as String
        onStart(AnalyticsBuilder(2))
        if (s.length <= 30) {
          emit(ChangeEmail(s))
        } else {
          emit(OnCharLimitReached(rawValue.lowercase(), 30, 8, false))
        }
      }
    }
  }

}
