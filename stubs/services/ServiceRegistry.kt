/*
 * Stand-ins for a service registry and one registration in it, as ServiceRegistryBuilder names
 * them.
 */
package services

interface ServiceRegistry

interface ServiceRegistration
