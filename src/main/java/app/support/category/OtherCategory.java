/*
 * Singleton report category labelled "OTHER". equals checks only the class, so any OtherCategory,
 * even one with a different label, matches INSTANCE in sets and maps.
 */
package app.support.category;

public final class OtherCategory extends ReportCategory {
    public static final OtherCategory INSTANCE = new OtherCategory("OTHER");

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OtherCategory) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 366433677;
    }

    @Override
    public String toString() {
        return "Other";
    }

    public OtherCategory(String str) {
        super(str);
    }
}
