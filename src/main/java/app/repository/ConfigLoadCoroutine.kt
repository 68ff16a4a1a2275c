/*
 * Runs one config load for a SessionRepository: it emits Loading with the stored configs, fetches
 * fresh configs, saves them with one marked selected, then mirrors the stored table as Success, or
 * as Error if any step throws.
 */
package app.repository

import com.valtavo.chain.data.model.Result
import com.valtavo.chain.data.model.local.Config
import com.valtavo.chain.data.model.remote.LocBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import repository.SessionRepository

internal suspend fun SessionRepository.emitConfigLoad(
    collector: FlowCollector<Result<List<Config>?>>,
    location: String?,
) {
    // Show the stored configs while fresh ones are fetched
    val previous = configDao.observeConfigs().first()
    collector.emit(Result.Loading(previous))

    val resultFlow: Flow<Result<List<Config>?>> = try {
        // With a null location, or a null localized reply, the plain fetch is used.
        val byServer = location?.let { configApi.fetchLocalizedConfigs(LocBody(loc = it)) }
        val configs = byServer ?: configApi.fetchConfigs()
        var selectedId = configDao.getSelectedConfigId()
        if (selectedId == null) {
            // With no stored selection the first fetched config is chosen; an empty fetch leaves
            // selectedId null, so no config is selected.
            selectedId = configs.firstOrNull()?.id
        }
        // Example: stored selection 7 and fetched ids 3 and 7 give selected=true only for id 7.
        val withSelected = configs.map {
            Config(
                id = it.id,
                country = it.country,
                city = it.city,
                loc = it.loc,
                remote = it.remote,
                speed = it.speed,
                level = it.level,
                selected = it.id == selectedId,
            )
        }
        configDao.saveConfigs(withSelected)
        ConfigSuccessFlow(configDao.observeConfigs())
    } catch (error: Throwable) {
        ConfigErrorFlow(configDao.observeConfigs(), error)
    }
    collector.emitAll(resultFlow)
}
