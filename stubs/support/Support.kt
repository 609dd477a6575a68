/*
 * Stand-ins for the Facebook SDK's app-settings callback (FetchCallback: told the settings or that
 * they could not be fetched; the logging setup needs nothing then) and the logging setup class the
 * crash guard keys on (LoggingSetup), under decompiled names.
 */
package support

open class FetchCallback {
    open fun onSuccess(settings: Any?) {}

    open fun onError() {}
}

object LoggingSetup
