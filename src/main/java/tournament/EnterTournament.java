/*
 * A TournamentEvent that carries a single reEnter flag and behaves as a value. Two events are
 * equal exactly when their flags match, hashCode follows Boolean.hashCode of the flag, and
 * toString shows it, for example EnterTournament(reEnter=true).
 */
package tournament;

public final class EnterTournament extends TournamentEvent {
    public final boolean reEnter;

    public EnterTournament(boolean reEnter) {
        this.reEnter = reEnter;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterTournament)) {
            return false;
        }
        return this.reEnter == ((EnterTournament) obj).reEnter;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.reEnter);
    }

    @Override
    public String toString() {
        return "EnterTournament(reEnter=" + this.reEnter + ")";
    }
}
