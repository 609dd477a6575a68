/*
 * Base of the age-verification screen's actions that DobViewModel handles.
 */
package app.ageverification

interface AgeVerificationAction
