/*
 * Wraps an upstream app-list flow; each collection routes every emitted list through
 * AppInfoListFlowCollector, which sorts it before the caller receives it.
 */
package app.repository

import com.valtavo.chain.data.model.local.AppInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppInfoListFlow(
    private val upstream: Flow<List<AppInfo>>,
) : Flow<List<AppInfo>> {
    override suspend fun collect(collector: FlowCollector<List<AppInfo>>) {
        upstream.collect(AppInfoListFlowCollector(collector))
    }
}
