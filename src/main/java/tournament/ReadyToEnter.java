/*
 * A singleton TournamentState named ReadyToEnter with equality by type, a constant hashCode that
 * matches that equality, and a toString that prints its name.
 */
package tournament;

import state.TournamentState;

public final class ReadyToEnter extends TournamentState {

    public static final ReadyToEnter INSTANCE = new ReadyToEnter();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ReadyToEnter;
    }

    @Override
    public int hashCode() {
        return 1783205960;
    }

    @Override
    public String toString() {
        return "ReadyToEnter";
    }
}
