/*
 * Stand-in for Hilt's GeneratedComponentManager: an object (application, activity) that owns a
 * generated component.
 */
package dagger.hilt.internal;

public interface GeneratedComponentManager<T> {
    T generatedComponent();
}
