/*
 * Holds one non-null loc string in a data class, so equality and copying compare that field alone.
 */
package com.valtavo.chain.data.model.remote

data class LocBody(
    val loc: String
)
