/*
 * Stand-ins for the Play service client's base class and its state listener under the names R8
 * gave them (service/BillingServiceConnector.kt extends the one and holds the other): the client
 * ends its connection through disconnect2.
 */
package service

abstract class NotificationActionLambda {
    abstract fun disconnect2()
}

/** The client's connection-state listener; nothing here calls it. */
interface ServiceCallback
