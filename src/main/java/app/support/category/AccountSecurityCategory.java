/*
 * Singleton report category labelled "ACCOUNT SECURITY". Any instance of this class equals any
 * other, which matches the constant hash code. A second instance built with the public constructor
 * therefore still equals INSTANCE.
 */
package app.support.category;

public final class AccountSecurityCategory extends ReportCategory {
    public static final AccountSecurityCategory INSTANCE = new AccountSecurityCategory("ACCOUNT SECURITY");

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AccountSecurityCategory) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -1027963190;
    }

    @Override
    public String toString() {
        return "AccountSecurity";
    }

    public AccountSecurityCategory(String str) {
        super(str);
    }
}
