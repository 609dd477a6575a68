/*
 * Stand-in for AppCompat's CursorAdapter state: the cursor, whether it requeries on change and
 * whether its data is valid.
 */
package adapter;

import android.database.Cursor;

public class CursorBackedAdapter {
    public Cursor cursor;
    public boolean autoRequery;
    public boolean dataValid;
}
