/*
 * Stand-in for an obfuscated completed-future holder of a bundled library (Q_2): b is its value.
 */
package Z2;

public class Q_2 {
    public final Object b;

    public Q_2(Object value) {
        this.b = value;
    }
}
