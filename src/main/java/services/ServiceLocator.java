/*
 * Resolves services by their Class, as one instance or as a list, and getServiceOrNull passes
 * reflection exceptions such as InstantiationException on to its callers.
 */
package services;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface ServiceLocator {

    <T> T getService(Class<T> clazz);

    <T> T getServiceOrNull(Class<T> clazz) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    <T> boolean hasService(Class<T> clazz);

    <T> List<T> getAllServices(Class<T> clazz);

}
