package com.norbenor.net

/**
 * The state of one request as the Rx stack hands it to YLiveData: loading, a body, or an error.
 */
sealed class ResultPojo<out T> {
    /**
     * A single shared instance; Nothing lets it stand in for any ResultPojo<T>.
     */
    object Loading : ResultPojo<Nothing>()

    /**
     * data may be null.
     */
    data class Success<out T>(val data: T?) : ResultPojo<T>()

    data class Failure(val throwable: Throwable) : ResultPojo<Nothing>()

    companion object {
        /**
         * Typed as the base class, for callers that need a ResultPojo rather than a Failure.
         */
        fun failure(t: Throwable): ResultPojo<Nothing> = Failure(t)
    }
}
