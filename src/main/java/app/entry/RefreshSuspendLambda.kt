/*
 * Suspend wrapper that runs the repository's refresh call inside a coroutine.
 */
package app.entry

import concludeTournament.ComposeIcon

suspend fun runRefresh(repository: ComposeIcon) {
  repository.refresh()
}
