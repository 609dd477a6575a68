/*
 * A final sf.f_2 subclass built with a socket class, whose DEFAULT_LEVEL is fixed at 0.
 */
package tls;

public final class PlatformImpl extends sf.f_2 {

    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
    }

    public PlatformImpl(Class socketClass) {
        super(socketClass);
    }
}
