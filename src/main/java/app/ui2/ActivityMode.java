/*
 * Two launch modes, each with a fixed integer code of 0 or 1.
 */
package app.ui2;

public enum ActivityMode {
    ActivityOrService(0),
    GameActivity(1);
    
    public final int code;

    ActivityMode(int i2) {
        this.code = i2;
    }
}
