/*
 * Stand-in for OneSignal v5's operation types under the names BatchResponse (its operation
 * executor's answer) gives them: OperationResult the outcome of a batch, Operation one queued
 * operation. Nothing here queues or runs operations, so neither holds more than its name.
 */
package app.auth.response

abstract class OperationResult

abstract class Operation
