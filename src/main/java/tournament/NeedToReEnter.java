/*
 * A singleton TournamentState named NeedToReEnter. Every instance equals every other, the fixed
 * hashCode keeps hashing consistent, and toString returns the name.
 */
package tournament;

import state.TournamentState;

public final class NeedToReEnter extends TournamentState {

    public static final NeedToReEnter INSTANCE = new NeedToReEnter();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NeedToReEnter;
    }

    @Override
    public int hashCode() {
        return 898429158;
    }

    @Override
    public String toString() {
        return "NeedToReEnter";
    }
}
