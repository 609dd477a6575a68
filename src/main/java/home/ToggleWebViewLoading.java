/*
 * HomeAction with no state: every instance equals every other one, hashes to
 * Boolean.hashCode(true) and prints show=true.
 */
package home;

public final class ToggleWebViewLoading extends HomeAction {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleWebViewLoading)) {
            return false;
        }
        ToggleWebViewLoading toggleWebViewLoading = (ToggleWebViewLoading) obj;
        toggleWebViewLoading.getClass();
        return true;
    }

    public final int hashCode() {
        // A constant hash agrees with equals, which treats all instances as equal.
        return Boolean.hashCode(true);
    }

    public final String toString() {
        return "ToggleWebViewLoading(show=true)";
    }
}
