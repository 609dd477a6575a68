/*
 * Stand-in for Dagger's Provider under the name the view-model SwitchingProvider implements; it is
 * the graph's providers.ValueProvider.
 */
package app.inject

typealias ValueProvider<T> = providers.ValueProvider<T>
