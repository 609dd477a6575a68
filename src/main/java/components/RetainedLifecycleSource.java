/*
 * Implemented by the activity-retained component, which lives as long as the activity's retained
 * view model does.
 */
package components;

public interface RetainedLifecycleSource {
}
