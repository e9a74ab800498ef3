/*
 * LiveData of ResultPojo results that turns each Loading, Success or Failure state into
 * HttpCallBack calls for a lifecycle owner. The four observe overloads share one pattern: Loading
 * calls onStart, Success calls onSuccess or onError depending on the bean's isSuccess flag, and
 * Failure logs the throwable, reports it and flags network errors. Both end states call onFinish.
 * Overloads taking a progress message also show a wait dialog on Loading and dismiss it at the
 * end. Overloads taking showToast show a toast with the server message or the mapped error
 * message.
 */
package com.norbenor.base

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.norbenor.net.HttpCallBack
import com.norbenor.net.ResultPojo
import com.norbenor.net.RetrofitException
import com.norbenor.utils.DialogUtils
import com.norbenor.utils.YLog
import com.norbenor.utils.YToast
import com.tallanex.ralleria.R
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class YLiveData<T : YBaseBean> : MutableLiveData<ResultPojo<out T>>() {
    fun observe(owner: LifecycleOwner, callBack: HttpCallBack<T>, showToast: Boolean) {
        observe(owner, Observer<ResultPojo<out T>> {
            when (it) {
                is ResultPojo.Loading -> {
                    callBack.onStart()
                }
                is ResultPojo.Success -> {
                    // If the wrapped bean is null, neither onSuccess nor onError runs and only
                    // onFinish is called.
                    val result = it.component1()
                    result?.let {
                        if (result.isSuccess) {
                            callBack.onSuccess(result)
                        } else {
                            // A failed bean reaches onError twice, first as the bean itself and
                            // then wrapped in an Exception that carries its des message.
                            callBack.onError(result)
                            callBack.onError(Exception(result.des))
                            showHttpToast(showToast, owner, result.des)
                        }
                    }
                    callBack.onFinish()
                }
                is ResultPojo.Failure -> {
                    val throwable = it.component1()
                    YLog.e(throwable)
                    callBack.onError(throwable)
                    // Only connection, timeout and unknown-host exceptions count as network
                    // errors, and onNetError is called after onError, not instead of it.
                    if (isNetError(throwable)) {
                        callBack.onNetError()
                    }
                    // The toast text comes from RetrofitException's mapping of the throwable
                    // rather than from the raw exception message.
                    showHttpToast(showToast, owner, RetrofitException.retrofitException(throwable).errorMsg)
                    callBack.onFinish()
                }
            }
        })
    }

    fun observe(owner: LifecycleOwner, callBack: HttpCallBack<T>, progressMsg: String?) {
        // The activity is resolved once, when observe is called; for a Fragment that is not
        // attached it is null, and no dialog is shown later.
        val activity = getActivity(owner)
        observe(
            owner,
            Observer<ResultPojo<out T>> {
                when (it) {
                    is ResultPojo.Loading -> {
                        callBack.onStart()
                        activity?.let { DialogUtils.showWaitDialog(activity, progressMsg) }
                    }
                    is ResultPojo.Success -> {
                        val result = it.component1()
                        result?.let {
                            if (result.isSuccess) {
                                callBack.onSuccess(result)
                            } else {
                                callBack.onError(result)
                                callBack.onError(Exception(result.des))
                            }
                        }
                        callBack.onFinish()
                        // Dismissal follows onFinish in both end states, so onFinish still runs
                        // while the wait dialog is visible.
                        DialogUtils.dismissDialog()
                    }
                    is ResultPojo.Failure -> {
                        val throwable = it.component1()
                        YLog.e(throwable)
                        callBack.onError(throwable)
                        if (isNetError(throwable)) {
                            callBack.onNetError()
                        }
                        callBack.onFinish()
                        DialogUtils.dismissDialog()
                    }
                }
            })
    }

    fun observe(owner: LifecycleOwner, callBack: HttpCallBack<T>, progressMsg: String?, showToast: Boolean) {
        val activity = getActivity(owner)
        observe(owner, Observer<ResultPojo<out T>> {
            when (it) {
                is ResultPojo.Loading -> {
                    callBack.onStart()
                    activity?.let { DialogUtils.showWaitDialog(activity, progressMsg) }
                }
                is ResultPojo.Success -> {
                    val result = it.component1()
                    result?.let {
                        if (result.isSuccess) {
                            callBack.onSuccess(result)
                        } else {
                            callBack.onError(result)
                            callBack.onError(Exception(result.des))
                            showHttpToast(showToast, owner, result.des)
                        }
                    }
                    callBack.onFinish()
                    DialogUtils.dismissDialog()
                }
                is ResultPojo.Failure -> {
                    val throwable = it.component1()
                    YLog.e(throwable)
                    callBack.onError(throwable)
                    if (isNetError(throwable)) {
                        callBack.onNetError()
                    }
                    callBack.onFinish()
                    DialogUtils.dismissDialog()
                    // In this overload the toast comes after the dialog is dismissed.
                    showHttpToast(showToast, owner, RetrofitException.retrofitException(throwable).errorMsg)
                }
            }
        })
    }

    /**
     * When showToast is true, a non-empty message is shown through the owner if it is a Context
     * (an Activity); otherwise, for example for a Fragment, it is shown through the application
     * instance. An empty message falls back to the fixed param_sign_error string. When showToast
     * is false, nothing is shown.
     */
    private fun showHttpToast(showToast: Boolean, owner: LifecycleOwner, msg: String) {
        if (showToast && !TextUtils.isEmpty(msg)) {
            (owner as? Context)?.let {
                YToast.shortToast(it, msg)
            } ?: YToast.shortToast(BaseApp.getInstance(), msg)
        } else if (showToast) {
            YToast.shortToast(BaseApp.getInstance(), R.string.param_sign_error)
        }
    }

    companion object {
        /**
         * Only the top-level type is checked, so a throwable that wraps one of these exceptions as
         * its cause returns false.
         */
        fun isNetError(throwable: Throwable): Boolean {
            return (throwable is ConnectException
                    || throwable is SocketTimeoutException
                    || throwable is UnknownHostException)
        }
    }
    /**
     * Plain overload that calls the callbacks only, with no dialog and no toast.
     */
    fun observe(owner: LifecycleOwner, callBack: HttpCallBack<T>) {
        observe(owner, Observer<ResultPojo<out T>> {
            when (it) {
                is ResultPojo.Loading -> {
                    callBack.onStart()
                }
                is ResultPojo.Success -> {
                    val result = it.component1()
                    result?.let {
                        if (result.isSuccess) {
                            callBack.onSuccess(result)
                        } else {
                            callBack.onError(result)
                            callBack.onError(Exception(result.des))
                        }
                    }
                    callBack.onFinish()
                }
                is ResultPojo.Failure -> {
                    val throwable = it.component1()
                    YLog.e(throwable)
                    callBack.onError(throwable)
                    if (isNetError(throwable)) {
                        callBack.onNetError()
                    }
                    callBack.onFinish()
                }
            }
        })
    }

    /**
     * A LifecycleOwner that is neither an Activity nor a Fragment yields null, so the dialog
     * overloads then skip the wait dialog.
     */
    private fun getActivity(owner: LifecycleOwner?): Activity? {
        owner ?: return null
        if (owner is Activity) {
            return owner
        } else if (owner is Fragment) {
            return owner.activity
        }
        return null
    }
}
