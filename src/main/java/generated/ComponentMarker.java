/*
 * Marks every component of the hand-written graph under app/di (singleton, activity-retained,
 * activity, view-model and service components).
 */
package generated;

public interface ComponentMarker {
}
