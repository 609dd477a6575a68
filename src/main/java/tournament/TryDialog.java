/*
 * A singleton DialogState named TryDialog: it is equal to any TryDialog, returns a constant
 * hashCode consistent with that equality, and prints its own name.
 */
package tournament;

import ui.keyevent.DialogState;

public final class TryDialog extends DialogState {

    public static final TryDialog INSTANCE = new TryDialog();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof TryDialog;
    }

    @Override
    public int hashCode() {
        return 958196488;
    }

    @Override
    public String toString() {
        return "TryDialog";
    }
}
