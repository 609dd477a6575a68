/*
 * A singleton DialogState named RewardDistributionDialog. Any two instances count as equal,
 * hashCode returns one constant so hashed collections agree with equals, and toString gives its
 * name.
 */
package tournament;

import ui.keyevent.DialogState;

public final class RewardDistributionDialog extends DialogState {

    public static final RewardDistributionDialog INSTANCE = new RewardDistributionDialog();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof RewardDistributionDialog;
    }

    @Override
    public int hashCode() {
        return -411378762;
    }

    @Override
    public String toString() {
        return "RewardDistributionDialog";
    }
}
