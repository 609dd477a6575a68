/*
 * Base type for report categories; each one holds a fixed label given at construction.
 */
package app.support.category;

public abstract class ReportCategory {
    public final String label;

    public ReportCategory(String str) {
        this.label = str;
    }
}
