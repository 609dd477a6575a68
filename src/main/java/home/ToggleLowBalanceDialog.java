/*
 * HomeAction with one show flag; equals, hashCode and toString all depend on that flag alone, so
 * instances built with the same value are interchangeable.
 */
package home;

public final class ToggleLowBalanceDialog extends HomeAction {
    public final boolean show;

    public ToggleLowBalanceDialog(boolean z) {
        this.show = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleLowBalanceDialog)) {
            return false;
        }
        return this.show == ((ToggleLowBalanceDialog) obj).show;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.show);
    }

    public final String toString() {
        return "ToggleLowBalanceDialog(show=" + this.show + ")";
    }
}
