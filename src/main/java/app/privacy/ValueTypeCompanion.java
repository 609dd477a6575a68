/*
 * The companion object of ValueType; no member of it is called.
 */
package app.privacy;

public final class ValueTypeCompanion {
}
