/*
 * Stand-ins for a service registry and one registration in it, as ServiceRegistryBuilder names
 * them; the registry resolves services as the first commit's ServiceLocator says (getAllServices
 * is what app/services/ServiceLauncher.kt asks of it).
 */
package services

interface ServiceRegistry : ServiceLocator

interface ServiceRegistration
