/*
 * Stand-in for the measurement service's binding of the app's event interceptor (what SwitchTask
 * kind 7 installs as the service's interceptor).
 */
package app.interceptor

import app.bridge.InterceptorHandle

class ProviderBinding : InterceptorHandle
