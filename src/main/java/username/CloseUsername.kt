/*
 * The username screen's close event (ActionLambda id 7), one of the screen's UsernameEvents.
 */
package username

import app.username.UsernameEvent

object CloseUsername : UsernameEvent()
