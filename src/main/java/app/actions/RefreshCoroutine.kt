/*
 * Runs the given data source's refresh inside a coroutine scope when invoked.
 */
package app.actions

import concludeTournament.ComposeIcon
import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine(val dataSource: ComposeIcon) {

    suspend operator fun CoroutineScope.invoke(){
        dataSource.refresh()
    }
}
