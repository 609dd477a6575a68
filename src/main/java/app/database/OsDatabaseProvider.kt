/*
 * Lazily builds one c_2 from a new o_2 and the application context; double-checked locking on lock
 * makes concurrent first calls to getOs share that one instance.
 */
package app.database

import com.onesignal.session.internal.outcomes.impl.o_2
import va.f_2
import app.search.d_2

class OsDatabaseProvider(
    private val _application: f_2,
) : d_2 {

    private val lock = Any()
    @Volatile
    private var osDatabase: c_2? = null

    override fun getOs(): ya.c_2 {
        if (osDatabase == null) {
            synchronized(lock) {
                if (osDatabase == null) {
                    osDatabase = c_2(o_2(), _application.getAppContext())
                }
            }
        }

        return osDatabase!!
    }
}
