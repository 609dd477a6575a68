/*
 * The companion object of DataProcessingOption; no member of it is called.
 */
package app.privacy;

public final class DataProcessingOptionCompanion {
}
