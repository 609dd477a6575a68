/*
 * A UiState with no fields, used through its shared INSTANCE; equals accepts any NavigateToFriends
 * and hashCode is a constant, so separately created instances still compare equal and hash alike.
 */
package game.match;

public final class NavigateToFriends implements UiState {

    public static final NavigateToFriends INSTANCE = new NavigateToFriends();

    @Override
    public final int hashCode() {
        return -1698076744;
    }

    @Override
    public final String toString() {
        return "NavigateToFriends";
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NavigateToFriends) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
