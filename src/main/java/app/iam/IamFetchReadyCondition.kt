/*
 * Checks readiness for one key: only a user token is required, while the returned data is the user
 * or subscription entry with the greatest token string.
 */
package app.iam

import ryw.condition.RywCondition
import ryw.condition.RywTokenType
import ryw.token.TokenOwner

/**
 * Fetch ready condition.
 *
 * Waits only for [TokenOwner.USER] token.
 */
class IamFetchReadyCondition(private val key: String) : RywCondition {

    companion object {
        const val ID = "IamFetchReadyCondition"
    }

    override fun getId(): String = ID

    override fun getRywData(
        indexedTokens: Map<String, Map<RywTokenType, RywData>>
    ): RywData? {
        val tokens = indexedTokens[key] ?: return null
        // Absent entries are dropped, so a user token "b" beats a subscription token "a", and
        // neither present gives null.
        return listOfNotNull(
            tokens[TokenOwner.USER],
            tokens[TokenOwner.SUBSCRIPTION]
        ).maxByOrNull { it.rywToken.orEmpty() }
        // maxLexicographically
    }

    override fun isMet(indexedTokens: Map<String, Map<RywTokenType, RywData>>): Boolean {
        // An unknown key counts as not met.
        val tokens = indexedTokens[key] ?: return false
        return tokens[TokenOwner.USER] != null
    }
}
