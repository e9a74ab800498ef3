/*
 * Turns a request's Throwable into a message: host and connect failures as network unavailable,
 * socket timeouts as timeout, HTTP errors with their status code, else its own message or an empty
 * string.
 */
package com.norbenor.net

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * A request's error as text for the user.
 */
class RetrofitException(val errorMsg: String) {
    companion object {
        @JvmStatic
        fun retrofitException(t: Throwable): RetrofitException {
            val msg = when (t) {
                is UnknownHostException, is ConnectException -> "Network unavailable"
                is SocketTimeoutException -> "Network timeout"
                is HttpException -> "Server error " + t.code()
                else -> t.message ?: ""
            }
            return RetrofitException(msg)
        }
    }
}
