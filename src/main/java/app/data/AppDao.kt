/*
 * Stores the app list: observeApps streams the table, updateApp changes one row, and saveApps
 * rebuilds the table from the other primitives through doSaveApps.
 */
package app.data

import com.valtavo.chain.data.model.local.AppInfo
import kotlinx.coroutines.flow.Flow

/**
 * Table `apps`. saveApps runs AppDao.doSaveApps in one transaction.
 */
abstract class AppDao {
    abstract suspend fun insertApps(apps: List<AppInfo>)

    abstract suspend fun saveApps(apps: ArrayList<AppInfo>): Set<String>

    abstract suspend fun updateApp(app: AppInfo)

    abstract fun observeApps(): Flow<List<AppInfo>>

    abstract suspend fun getAllowedPackageNames(): List<String>

    abstract suspend fun deleteAll()

    companion object {
        /**
         * Replaces the table with the given apps, each keeping the allowed flag its package had,
         * and returns the allowed package names among them.
         */
        @JvmStatic
        suspend fun doSaveApps(dao: AppDao, apps: List<AppInfo>): Set<String> {
            // Read before deleteAll, or every flag would be lost; e.g. allowed {a} and apps [a, b]
            // store a as allowed and b as not, and return {a}.
            val allowed = dao.getAllowedPackageNames().toSet()
            val kept = apps.map { it.copy(allowed = it.packageName in allowed) }
            dao.deleteAll()
            dao.insertApps(kept)
            return kept.filter { it.allowed }.mapTo(HashSet()) { it.packageName }
        }
    }
}
