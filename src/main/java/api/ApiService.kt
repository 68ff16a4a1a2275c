/*
 * Retrofit turns each suspend method into an HTTP call and decodes the reply; getVpnConfig takes
 * its path from the caller, resolved against the base URL, instead of from an annotation.
 */
package api

import com.valtavo.chain.data.model.remote.LocBody
import com.valtavo.chain.data.model.remote.VpnConfig
import com.valtavo.chain.data.model.remote.VpnConfigWithSecret
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The config API (base URL https://service.example/api/v2/).
 */
interface ApiService {
    @GET("configs")
    suspend fun fetchConfigs(): List<VpnConfig>

    /** The configs for a location; the server may answer with no list. */
    @POST("configs")
    suspend fun fetchLocalizedConfigs(@Body body: LocBody): List<VpnConfig>?

    /** The secret of one config, at the path the config names. */
    @GET
    suspend fun getVpnConfig(@Url path: String): VpnConfigWithSecret
}
