/*
 * Ignores the contents of every config list it receives and emits a Result.Error carrying the
 * stored throwable instead.
 */
package app.repository

import com.valtavo.chain.data.model.Result
import com.valtavo.chain.data.model.local.Config
import kotlinx.coroutines.flow.FlowCollector

class ConfigErrorCollector(
    private val downstream: FlowCollector<Result.Error>,
    private val error: Throwable,
) : FlowCollector<List<Config>> {
    override suspend fun emit(value: List<Config>) {
        downstream.emit(Result.Error(error))
    }
}
