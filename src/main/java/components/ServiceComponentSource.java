/*
 * Implemented by the singleton component: the source of the service components.
 */
package components;

import app.billing.ServiceInjector;

public interface ServiceComponentSource {
    /** A new component for one service instance. */
    ServiceInjector serviceComponent();
}
