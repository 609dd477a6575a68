/*
 * Stand-in for Compose Material 3's SheetState under the name some rewritten sheet callbacks
 * import (concludeTournament.ComposeIcon); it is R8's w0.v3_2.
 */
package concludeTournament

typealias ComposeIcon = w0.v3_2
