/*
 * Stand-in for Dagger's Provider as the hand-written graph names it (app/di): one way to get a
 * dependency, either a fresh one per call or, wrapped in CachingProvider, one per component.
 */
package providers;

public interface ValueProvider<T> extends inject.Provider<T> {
}
