/*
 * A singleton DialogState named LowBalanceDialog. Equality is decided by type alone, the hashCode
 * is a single fixed constant that agrees with it, and toString returns the class name.
 */
package tournament;

import ui.keyevent.DialogState;

public final class LowBalanceDialog extends DialogState {
    public static final LowBalanceDialog INSTANCE = new LowBalanceDialog();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LowBalanceDialog;
    }

    @Override
    public int hashCode() {
        return -1780147061;
    }

    @Override
    public String toString() {
        return "LowBalanceDialog";
    }
}
