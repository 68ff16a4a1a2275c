/*
 * Stores the configs and their selected flags: the observe methods stream the table, syncConfigs
 * reconciles it with a new list, and selection changes go through doUpdateSelectedConfig so the
 * old choice is cleared first.
 */
package app.data

import com.valtavo.chain.data.model.local.Config
import kotlinx.coroutines.flow.Flow

/**
 * Table `configs`. saveConfigs, syncConfigs and updateSelectedConfig run the static bodies below,
 * each in one transaction.
 */
abstract class ConfigDao {
    abstract suspend fun insertConfigs(configs: List<Config>): List<Long>

    abstract suspend fun saveConfigs(configs: List<Config>)

    abstract suspend fun deleteConfigsNotIn(ids: ArrayList<String>)

    abstract suspend fun setSelected(id: String, selected: Boolean)

    abstract suspend fun updateSelectedConfig(id: String)

    abstract fun observeConfigs(): Flow<List<Config>>

    abstract fun observeSelectedConfig(): Flow<Config?>

    abstract suspend fun getSelectedConfigId(): String?

    abstract suspend fun syncConfigs(configs: ArrayList<Config>)

    companion object {
        /** New configs go in (existing ids are kept), configs not in the list go out. */
        @JvmStatic
        suspend fun doSyncConfigs(dao: ConfigDao, configs: List<Config>) {
            dao.insertConfigs(configs)
            // Runs after the insert, with the incoming ids, so only configs absent from the new
            // list are removed.
            dao.deleteConfigsNotIn(configs.mapTo(ArrayList()) { it.id })
        }

        /** Syncs the list, then selects the config the list marks as selected. */
        @JvmStatic
        suspend fun doSaveConfigs(dao: ConfigDao, configs: List<Config>) {
            dao.syncConfigs(ArrayList(configs))
            // Only the first config marked selected counts; with none marked, the stored selection
            // stays as it was.
            configs.firstOrNull { it.selected }?.let { dao.updateSelectedConfig(it.id) }
        }

        /** Unselects the selected config and selects the one with this id. */
        @JvmStatic
        suspend fun doUpdateSelectedConfig(dao: ConfigDao, id: String) {
            // Clearing first keeps the old choice from staying selected; reselecting the current
            // id sets it false then true, so it ends selected.
            dao.getSelectedConfigId()?.let { dao.setSelected(it, false) }
            dao.setSelected(id, true)
        }
    }
}
