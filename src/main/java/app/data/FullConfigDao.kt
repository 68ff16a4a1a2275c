/*
 * Keyed by config id: observe streams that config's full record, possibly null, and insert stores
 * one.
 */
package app.data

import com.valtavo.chain.data.model.local.FullConfig
import kotlinx.coroutines.flow.Flow

interface FullConfigDao {
    /**
     * Returns a Flow directly with no continuation, unlike the insert, which suspends.
     */
    fun observeFullConfig(configId: String): Flow<FullConfig?>

    suspend fun insertFullConfig(fullConfig: FullConfig)
}
