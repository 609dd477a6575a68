/*
 * A singleton TournamentState named ReadyToPlay: any instance equals any other, hashCode is one
 * fixed constant in line with equals, and toString prints the name.
 */
package tournament;

import state.TournamentState;

public final class ReadyToPlay extends TournamentState {

    public static final ReadyToPlay INSTANCE = new ReadyToPlay();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ReadyToPlay;
    }

    @Override
    public int hashCode() {
        return 889131972;
    }

    @Override
    public String toString() {
        return "ReadyToPlay";
    }
}
