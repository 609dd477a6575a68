/*
 * Singleton report category labelled "GAME PLAY"; toString returns "GamePlay" rather than the
 * label. Every instance returns the same constant hash code and equals every other instance,
 * keeping equals and hashCode consistent.
 */
package app.support.category;

public final class GamePlayCategory extends ReportCategory {
    public static final GamePlayCategory INSTANCE = new GamePlayCategory("GAME PLAY");

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GamePlayCategory) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -1979236695;
    }

    @Override
    public String toString() {
        return "GamePlay";
    }

    public GamePlayCategory(String str) {
        super(str);
    }
}
