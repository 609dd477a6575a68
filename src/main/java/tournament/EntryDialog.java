/*
 * A singleton DialogState named EntryDialog: every instance equals every other, hashCode returns
 * one fixed constant to stay consistent with that, and toString prints the name.
 */
package tournament;

import ui.keyevent.DialogState;

public final class EntryDialog extends DialogState {
    public static final EntryDialog INSTANCE = new EntryDialog();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof EntryDialog;
    }

    @Override
    public int hashCode() {
        return -1126656193;
    }

    @Override
    public String toString() {
        return "EntryDialog";
    }
}
