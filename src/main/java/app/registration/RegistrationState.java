/*
 * Shared static registration markers: the default UnspecifiedState plus five StateMarker objects.
 * Each marker is created once with its name and 0, so code can compare against these exact
 * instances.
 */
package app.registration;

import app.symbols.StateMarker;

public abstract class RegistrationState {
   public static final UnspecifiedState DEFAULT_STATE = UnspecifiedState.INSTANCE;
   public static final StateMarker STATE_REG = new StateMarker("STATE_REG", 0);
   public static final StateMarker STATE_COMPLETED = new StateMarker("STATE_COMPLETED", 0);
   public static final StateMarker STATE_CANCELLED = new StateMarker("STATE_CANCELLED", 0);
   public static final StateMarker NO_RESULT = new StateMarker("NO_RESULT", 0);
   public static final StateMarker PARAM_CLAUSE_0 = new StateMarker("PARAM_CLAUSE_0", 0);
}
