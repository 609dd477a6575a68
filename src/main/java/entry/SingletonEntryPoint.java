/*
 * Entry point of the singleton component: what code outside the graph may take from it.
 */
package entry;

public interface SingletonEntryPoint extends entrypoint.AppEntryPoint {
}
