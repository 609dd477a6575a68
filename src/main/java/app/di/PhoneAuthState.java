/*
 * The application's injector: the singleton component implements it, and BaseApplication reads
 * the application's singletons through it.
 */
package app.di;

public interface PhoneAuthState {
}
