/*
 * A config id with its data string, country and last update time held as a Long.
 */
package com.valtavo.chain.data.model.local

data class FullConfig (
    val configId: String,
    val data: String,
    val country: String,
    val lastUpdate: Long,
)
