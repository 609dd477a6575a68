/*
 * Holds two named int values for location permission text and cannot be instantiated.
 */
package app.permission;

public final class LocationPermissionResources {
    public static int location_permission_name_for_title = 2131821287;
    public static int location_permission_settings_message = 2131821288;

    private LocationPermissionResources() {
    }
}
