/*
 * Wraps a single non-null data string, the only field of this data class.
 */
package com.valtavo.chain.data.model.remote

data class VpnConfigWithSecret(
    val data: String
)
