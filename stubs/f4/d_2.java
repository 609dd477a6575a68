/*
 * Stand-in for androidx.sqlite's SupportSQLiteQuery under R8's name (f4.d_2): a is bindTo.
 */
package f4;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public interface d_2 extends SupportSQLiteQuery {
    default void a(SupportSQLiteProgram program) {
        bindTo(program);
    }
}
