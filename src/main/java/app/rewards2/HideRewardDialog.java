/*
 * Fieldless AdsRewardEvent whose instances all compare equal to each other and share one constant
 * hash, Boolean.hashCode(true) = 1231. toString always reports instant=true, because no field
 * varies.
 */
package app.rewards2;

public final class HideRewardDialog implements AdsRewardEvent {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof HideRewardDialog)) {
            return false;
        } else {
            ((HideRewardDialog) o).getClass();
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "HideRewardDialog(instant=" + "true" + ")";
    }
}
