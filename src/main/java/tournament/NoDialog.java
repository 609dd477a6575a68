/*
 * A singleton DialogState NoDialog whose instances all compare equal and share a fixed hashCode;
 * its toString yields "None" rather than the class name.
 */
package tournament;

import ui.keyevent.DialogState;

public final class NoDialog extends DialogState {

    public static final NoDialog INSTANCE = new NoDialog();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof NoDialog;
    }

    @Override
    public int hashCode() {
        return 223130611;
    }

    @Override
    public String toString() {
        return "None";
    }
}
