/*
 * Injector of the app's activities; the activity component (ViewModelMapComponent) implements it.
 */
package app.billing2;

public interface ActivityInjector {
}
