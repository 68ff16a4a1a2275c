/*
 * Wraps each config list from upstream in Result.Success and passes it on to the downstream
 * collector.
 */
package app.repository

import com.valtavo.chain.data.model.Result
import com.valtavo.chain.data.model.local.Config
import kotlinx.coroutines.flow.FlowCollector

class ConfigSuccessCollector(
    private val downstream: FlowCollector<Result.Success<List<Config>>>,
) : FlowCollector<List<Config>> {
    override suspend fun emit(value: List<Config>) {
        downstream.emit(Result.Success(value))
    }
}
