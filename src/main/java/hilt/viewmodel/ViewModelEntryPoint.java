/*
 * Empty marker type that DelegatingViewModelFactory.create requests and then casts to
 * ViewModelMapComponent.
 */
package hilt.viewmodel;

public interface ViewModelEntryPoint {
}
