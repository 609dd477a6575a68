/*
 * Implemented by the singleton component: the source of the activity-retained components.
 */
package components;

public interface RetainedComponentSource {
}
