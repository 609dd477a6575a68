/*
 * Entry point of the activity component that Hilt's view-model factory reads: the view-model map
 * and the components behind it.
 */
package hilt.viewmodel;

public interface ActivityEntryPoint extends ViewModelMapEntryPoint {
}
