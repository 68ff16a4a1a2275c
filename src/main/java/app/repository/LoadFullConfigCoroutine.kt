/*
 * Serves a stored config from the local DAO and refetches it from the API when it is missing or
 * stale. Runs as an extension on a flow's collector: it first emits Loading with whatever is
 * cached, then streams the DAO row for configId as Success, or as Error if the refetch threw.
 */
package app.repository

import com.valtavo.chain.data.model.Result
import com.valtavo.chain.data.model.local.FullConfig
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

class LoadFullConfigCoroutine(
    private val repository: FullConfigRepository,
    private val configId: String,
    private val serverName: String,
    private val serverRegion: String,
    private val configPath: String,
) {

    suspend operator fun FlowCollector<Result<FullConfig?>>.invoke() {
        val local = repository.dao.observeFullConfig(configId).first()
        emit(Result.Loading(local))

        // Cached configs are refreshed once they are 23 hours old
        if (local == null || System.currentTimeMillis() - local.lastUpdate >= TimeUnit.HOURS.toMillis(23)) {
            try {
                val secret = repository.api.getVpnConfig(configPath)
                // Stamping the current time as lastUpdate restarts the 23-hour staleness window
                // for this config.
                val entity = FullConfig(configId, secret.data, serverRegion, System.currentTimeMillis())
                repository.dao.insertFullConfig(entity)
            } catch (error: Throwable) {
                // After a failed fetch, every later DAO emission is wrapped as Error with the same
                // cause, even when a cached row exists.
                repository.dao.observeFullConfig(configId).collect { emit(Result.Error(error)) }
                return
            }
        } else {
            repository.dao.observeFullConfig(configId).collect { emit(Result.Success(it)) }
            return
        }
        // Reached only after a successful insert, so the first emission carries the freshly
        // fetched row.
        repository.dao.observeFullConfig(configId).collect { emit(Result.Success(it)) }
    }
}
