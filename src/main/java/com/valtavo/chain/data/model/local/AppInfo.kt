/*
 * An app's package and display name with a mutable allowed flag, false by default.
 */
package com.valtavo.chain.data.model.local

data class AppInfo (
    val packageName: String,
    val name: String,
    var allowed: Boolean = false
)
