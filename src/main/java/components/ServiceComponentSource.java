/*
 * Implemented by the singleton component: the source of the service components.
 */
package components;

public interface ServiceComponentSource {
}
