/*
 * Stand-in for the Facebook SDK's settings: the Graph API version its dialogs use.
 */
package fbcore;

public final class SdkSettings {
    public static final SdkSettings INSTANCE = new SdkSettings();

    private SdkSettings() {
    }

    public static String graphApiVersion() {
        return "v16.0";
    }
}
