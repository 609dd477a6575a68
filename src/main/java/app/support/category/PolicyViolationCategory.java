/*
 * Singleton report category labelled "POLICY VIOLATION", shown as "PolicyViolation" by toString.
 * Any two instances of this class are equal. The constant hashCode keeps that rule valid in
 * hash-based collections.
 */
package app.support.category;

public final class PolicyViolationCategory extends ReportCategory {
    public static final PolicyViolationCategory INSTANCE = new PolicyViolationCategory("POLICY VIOLATION");

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PolicyViolationCategory) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -2062175664;
    }

    @Override
    public String toString() {
        return "PolicyViolation";
    }

    public PolicyViolationCategory(String str) {
        super(str);
    }
}
