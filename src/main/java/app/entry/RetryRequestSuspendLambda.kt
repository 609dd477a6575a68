/*
 * Suspend wrapper that runs the repository's retry call inside a coroutine.
 */
package app.entry

import concludeTournament.ComposeIcon

suspend fun runRetry(repository: ComposeIcon) {
  repository.retry()
}
