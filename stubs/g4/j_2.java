/*
 * Stand-in for androidx.sqlite's FrameworkSQLiteProgram under R8's name (g4.j_2); hands on to it.
 */
package g4;

import android.database.sqlite.SQLiteProgram;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

public class j_2 extends FrameworkSQLiteProgram {
    public j_2(SQLiteProgram delegate) {
        super(delegate);
    }
}
