/*
 * Injector of the app's services (the push-message service); the service component implements it.
 */
package app.billing;

public interface ServiceInjector {
}
