/*
 * The value MultiActionLambda kind 18 hands to its callback. Nothing in the app builds one or
 * reads a member of it, so the type carries none.
 */
package app.model

interface CollectorValue
