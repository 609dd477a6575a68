/*
 * Stand-in for OneSignal v5's read-your-write token key: which side issued a token. Kotlin callers
 * name it RywTokenType and ryw.token.TokenOwner.
 */
package ryw.condition;

public enum RywKey {
    USER,
    SUBSCRIPTION
}
