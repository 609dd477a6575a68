/*
 * Stand-in for Firebase Sessions' SessionSubscriber (a library told of new sessions; none here).
 */
package app.firebase

interface Subscriber
