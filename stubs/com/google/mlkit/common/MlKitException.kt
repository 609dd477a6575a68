/*
 * Stand-in for ML Kit's MlKitException: a failure with its error code.
 */
package com.google.mlkit.common

open class MlKitException(message: String, val errorCode: Int) : Exception(message)
