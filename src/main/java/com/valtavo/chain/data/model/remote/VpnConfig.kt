/*
 * Describes one VPN entry as an immutable data class, where only city and loc may be null.
 */
package com.valtavo.chain.data.model.remote

data class VpnConfig(
    val id: String,
    val country: String,
    val city: String?,
    val remote: String,
    val loc: String?,
    val speed: Float,
    val level: Int
)
