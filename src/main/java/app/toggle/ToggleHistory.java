/*
 * Immutable holder of a single show flag. Equality compares only that flag, and hashCode uses
 * Boolean.hashCode, giving 1231 for true and 1237 for false, so equal instances hash alike.
 */
package app.toggle;

public final class ToggleHistory {
    public final boolean show;

    public ToggleHistory(boolean show) {
        this.show = show;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ToggleHistory)) return false;

        ToggleHistory that = (ToggleHistory) o;

        return show == that.show;
    }

    @Override public final int hashCode() {
        return Boolean.hashCode(show);
    }

    @Override public final String toString() {
        return "ToggleHistory(show=" + show + ')';
    }
}
