/*
 * Marker interface with no members that serves only as a type.
 */
package app.ui2;

public interface EventCallback {
}
