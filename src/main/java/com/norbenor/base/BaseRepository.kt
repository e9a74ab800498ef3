/*
 * Collects a repository's Rx subscriptions in one container so that a single call cancels them
 * all.
 */
package com.norbenor.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseRepository {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun addSubscribe(disposable: Disposable): Boolean {
        return compositeDisposable.add(disposable)
    }

    fun unSubscribe(){
            compositeDisposable.dispose()
    }
}
