/*
 * Turns an upstream config flow into Result.Error values: each collection wraps the collector in
 * ConfigErrorCollector, so every emission becomes the same error.
 */
package app.repository

import com.valtavo.chain.data.model.Result
import com.valtavo.chain.data.model.local.Config
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConfigErrorFlow(
    private val upstream: Flow<List<Config>>,
    private val error: Throwable,
) : Flow<Result.Error> {
    override suspend fun collect(collector: FlowCollector<Result.Error>) {
        upstream.collect(ConfigErrorCollector(collector, error))
    }
}
