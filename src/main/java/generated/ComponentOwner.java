/*
 * Implemented by the application: it owns the app's singleton component and hands it out.
 */
package generated;

public interface ComponentOwner {
    Object getComponent();
}
