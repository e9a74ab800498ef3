/*
 * Base ViewModel that builds its repository by reflection from its own generic type argument. It
 * subscribes to Flowables of ResultPojo and forwards each emission or error into a YLiveData. Each
 * subscription is registered with the repository so that onCleared cancels them together.
 */
package com.norbenor.base

import androidx.lifecycle.ViewModel
import com.norbenor.net.ResultPojo
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.lang.reflect.ParameterizedType

abstract class RxViewModel<R : BaseRepository> : ViewModel() {

    lateinit var mRepository: R

    init {
        //初始化Repository
        //获取父类(Class)
        val type = javaClass.genericSuperclass as ParameterizedType
        // Reads the type arguments of the direct superclass, so a subclass must extend RxViewModel
        // with a concrete repository class.
        val types = type.actualTypeArguments
        //根据泛型(class)信息初始化
        var baseClass: Class<*>? = null
        for (tp in types) {
            val tempClass = tp as Class<*>
            if (BaseRepository::class.java.isAssignableFrom(tempClass)) {
                baseClass = tempClass
            }
        }
        try {
            // The repository needs a public no-argument constructor; any failure here, including
            // no matching type argument, is rethrown as IllegalStateException.
            mRepository = baseClass!!.newInstance() as R
        } catch (throwable: Throwable) {
            throw IllegalStateException("cannot create the repository of " + javaClass.name, throwable)
        }
    }

    override fun onCleared() {
        super.onCleared()
        mRepository.unSubscribe()
    }

    protected fun <YB : YBaseBean> getLiveData(flowable: Flowable<ResultPojo<YB>>): YLiveData<YB> {
        val data: YLiveData<YB> = YLiveData<YB>()
        val subscribe: Disposable = flowable
                .subscribe({ data.postValue(it) }
                ) {
                    // Errors are not thrown onward but posted as a Failure value, so observers see
                    // them like any other result.
                    data.postValue(ResultPojo.failure(it))
                }
        mRepository.addSubscribe(subscribe)
        return data
    }
}
