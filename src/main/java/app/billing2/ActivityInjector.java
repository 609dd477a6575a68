/*
 * Injector of the app's activities; the activity component (ViewModelMapComponent) implements it.
 */
package app.billing2;

import com.fenvetra.battlebucks.presentation.MainActivity;

public interface ActivityInjector {
    /** Sets MainActivity's injected fields from the singleton component. */
    void injectMainActivity(MainActivity activity);
}
