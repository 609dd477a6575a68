/*
 * Stand-in for the push SDK's runnable that R8 merged under this name, in the one role the tree
 * uses (kind 8, from ServiceLauncher.scheduleStart): it starts the launcher's startable services.
 */
package tasks

import app.services.ServiceLauncher

class StartServicesRunnable(private val owner: Any, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 8) ServiceLauncher.startServices(owner as ServiceLauncher)
    }
}
