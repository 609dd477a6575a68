/*
 * Stand-ins for the push SDK's startup service kinds as app/services/ServiceLauncher.kt names
 * them: a service bootstrapped on the caller's thread, and one started later on a thread of its own.
 */
package app.services

interface BootstrapService {
    fun bootstrap()
}

interface StartableService {
    fun start()
}
