/*
 * Entry point under which an activity asks its component for the view-model map
 * (HiltBaseActivity); the activity component implements it.
 */
package hilt.viewmodel;

public interface ViewModelMapEntryPoint extends ViewModelEntryPoint {
}
