/*
 * Social action that carries a list of usernames to add.
 */
package social

data class AddSocial(val usernames: List<String>) : SocialAction()
