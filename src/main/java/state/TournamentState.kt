/*
 * Base of the states of a tournament's entry button (ReadyToEnter, NeedToReEnter, ReadyToPlay,
 * Loading); tournament.Disabled, the fifth, extends the shared root directly.
 */
package state

import app.core2.AbstractDecoder

abstract class TournamentState : AbstractDecoder()
