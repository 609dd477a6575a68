/*
 * Singleton report category labelled "BILLING", shown as "Billing" by toString. Equality depends
 * only on the class, so the label never affects equals or the fixed hashCode.
 */
package app.support.category;

public final class BillingCategory extends ReportCategory {
    public static final BillingCategory INSTANCE = new BillingCategory("BILLING");

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BillingCategory) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 991776184;
    }

    @Override
    public String toString() {
        return "Billing";
    }

    public BillingCategory(String str) {
        super(str);
    }
}
