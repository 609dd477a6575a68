/*
 * The companion object of DataUseType; no member of it is called.
 */
package app.privacy;

public final class DataUseTypeCompanion {
}
