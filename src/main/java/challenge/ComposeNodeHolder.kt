/*
 * The notification kind the navigation state shows while an incoming friendly challenge waits for
 * an answer (R8 gave the class this name); NavGraphState.notificationType holds it or null.
 */
package challenge

object ComposeNodeHolder
