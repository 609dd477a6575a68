/*
 * Stand-in for Firebase's Kotlin entry object (com.google.firebase.Firebase); the product
 * extensions (Firebase.messaging, Firebase.analytics) hang off it.
 */
package com.google.firebase

object Firebase

/** Stand-in for Firebase's base exception. */
open class FirebaseException(message: String) : Exception(message)
