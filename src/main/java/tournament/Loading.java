/*
 * A singleton TournamentState named Loading that compares equal to any Loading instance, returns a
 * fixed hashCode that agrees with this, and prints "Loading".
 */
package tournament;

import state.TournamentState;

public final class Loading extends TournamentState {

    public static final Loading INSTANCE = new Loading();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Loading;
    }

    @Override
    public int hashCode() {
        return -509630930;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
