/*
 * Sealed outcome of an operation: success or loading, each with optional data, or an error
 * carrying its throwable.
 */
package com.valtavo.chain.data.model

sealed class Result<out R> {

    data class Success<out T>(val data: T?) : Result<T?>()
    data class Error(val throwable: Throwable) : Result<Nothing>()
    data class Loading<out T>(val data: T?) : Result<T?>()
}
