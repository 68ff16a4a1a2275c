/*
 * Sorts each emitted app list with AppInfoComparator and forwards the result to the wrapped
 * downstream collector.
 */
package app.repository

import com.valtavo.chain.data.model.local.AppInfo
import kotlinx.coroutines.flow.FlowCollector

class AppInfoListFlowCollector(
    private val downstream: FlowCollector<List<AppInfo>>,
) : FlowCollector<List<AppInfo>> {

    override suspend fun emit(value: List<AppInfo>) {
        // Sorting happens on a copied array, so the upstream list is left untouched; lists of zero
        // or one element are only copied.
        val sorted = if (value.size > 1) {
            val array = value.toTypedArray()
            array.sortWith(AppInfoComparator())
            array.asList()
        } else {
            value.toList()
        }
        downstream.emit(sorted)
    }
}
