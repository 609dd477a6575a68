/*
 * Marker interface adding no members to ViewModelEntryPoint.
 */
package hilt.viewmodel;

public interface ViewModelFactoryEntryPoint extends ViewModelEntryPoint {
}
