/*
 * Implemented by the activity-retained component: the source of the activity components.
 */
package components;

public interface ActivityComponentSource {
}
