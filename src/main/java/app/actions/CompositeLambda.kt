/*
 * Holds small helpers: two lazy-list item bodies, a SQLite cursor factory and a typeface resolver.
 * The item bodies either read a contact by index or run the given content in the item scope. The
 * cursor factory hands the raw SQLite query to the query object before building the cursor, and
 * the resolver returns a typeface either directly or through a tracker stored on the intrinsics.
 */
package app.actions

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.components.LocalContactRow
import app.model.LocalContact

/**
 * The contact picker's item body as kyc.ActionDispatcher builds it, CompositeLambda(contacts, 0):
 * called with the item scope, the index, the composer and the changed bits, it shows that row.
 */
class CompositeLambda(private val target: Any?, private val kind: Int) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        scope.LocalContactItem(index, target as List<LocalContact>)
    }
}

// Contact picker row for the given index.
@Composable
internal fun LazyItemScope.LocalContactItem(index: Int, contacts: List<LocalContact>) {
    // Indexing is direct here, so an index outside contacts throws instead of skipping the row.
    val contact = contacts[index]
    // A click does nothing, and remembering the no-op lambda gives the row the same instance on
    // every recomposition.
    val onClick = remember { {} }
    LocalContactRow(null, contact, onClick)
}

// Runs a single item's content in the item scope.
@Composable
internal fun LazyItemScope.SingleItemContent(content: @Composable LazyItemScope.() -> Unit) {
    content()
}

// Cursor factory that binds the query's arguments before the cursor is created.
internal fun cursorFactory(
    query: f4.d_2
): (SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?) -> SQLiteCursor =
    { _, driver, editTable, sqliteQuery ->
        query.a(g4.j_2(sqliteQuery!!))
        SQLiteCursor(driver, editTable, sqliteQuery)
    }

// Resolves a typeface; results that may still change are tracked on the intrinsics.
internal fun typefaceResolver(
    intrinsics: z1.d_2
): (w1.n_2?, w1.y_2, w1.u_2, w1.v_2) -> Typeface =
    { fontFamily, fontWeight, fontStyle, fontSynthesis ->
        val result: w1.M_2 = (intrinsics.e as w1.o_2).b(fontFamily, fontWeight, fontStyle.a, fontSynthesis.a)
        if (result !is w1.L_2) {
            // For a result that is not L_2, the tracker returned by v2.m replaces intrinsics.j, so
            // the next resolution starts from it.
            val tracker = v2.m(result, intrinsics.j)
            intrinsics.j = tracker
            tracker.d as Typeface
        } else {
            // An L_2 result carries the typeface directly in its a field.
            result.a as Typeface
        }
    }
