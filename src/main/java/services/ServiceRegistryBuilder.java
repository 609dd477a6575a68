/*
 * Collects service registrations given as a factory that receives a ServiceLocator, an instance or
 * a class, and produces a ServiceRegistry through build.
 */
package services;

import kotlin.jvm.functions.Function1;

public interface ServiceRegistryBuilder {

    ServiceRegistry build();

    <T> ServiceRegistration register(Function1<? super ServiceLocator, ? extends T> factory);

    <T> ServiceRegistration register(T instance);

    <T> ServiceRegistration register(Class<T> clazz);

}
