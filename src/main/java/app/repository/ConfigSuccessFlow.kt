/*
 * Maps an upstream config-list flow to Result.Success values; each collect call collects upstream
 * through a new ConfigSuccessCollector.
 */
package app.repository

import com.valtavo.chain.data.model.Result
import com.valtavo.chain.data.model.local.Config
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConfigSuccessFlow(
    private val upstream: Flow<List<Config>>,
) : Flow<Result.Success<List<Config>>> {
    override suspend fun collect(collector: FlowCollector<Result.Success<List<Config>>>) {
        upstream.collect(ConfigSuccessCollector(collector))
    }
}
