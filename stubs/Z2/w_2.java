/*
 * Stand-in for an obfuscated tree node of a bundled library (w_2): m() gives its state, whose b
 * field is the node's parent.
 */
package Z2;

public class w_2 {
    public final State state = new State();

    public State m() {
        return state;
    }

    public static class State {
        public w8.r0_2 b;
    }
}
