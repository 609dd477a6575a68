/*
 * Runs lifecycle hooks over the services in a ServiceRegistry: bootstrap calls bootstrap on each
 * BootstrapService, and the static startServices calls start on each StartableService of the given
 * launcher.
 */
package app.services

import services.ServiceRegistry
import tasks.StartServicesRunnable

class ServiceLauncher(private val services: ServiceRegistry) {

    fun bootstrap() {
        services.getAllServices(BootstrapService::class.java).forEach { it.bootstrap() }
    }

    // Starts every registered service on a background thread.
    fun scheduleStart() {
        Thread(StartServicesRunnable(this, 8)).start()
    }

    companion object {
        /**
         * JvmStatic makes startServices a real static method, so Java callers can reach it without
         * the Companion.
         */
        @JvmStatic
        fun startServices(launcher: ServiceLauncher) {
            launcher.services.getAllServices(StartableService::class.java).forEach { it.start() }
        }
    }
}
