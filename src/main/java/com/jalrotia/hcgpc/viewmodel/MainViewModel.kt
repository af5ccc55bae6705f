/*
 * Runs user-id requests through ApiRepository and holds the from and to city values shared with
 * observers. getUserId reports its outcome through BaseViewModel's showSuccess and showError,
 * while getUserIdloading wraps the same request with loading handling and writes the id into
 * livedata. doMultiRequestParallel issues the request twice at once. The companion handlers repeat
 * those callback bodies as static functions that take the view model as a parameter.
 */
package com.jalrotia.hcgpc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.download.util.AppDownloadUtils
import com.dream.baselib.base.BaseViewModel
import com.dream.baselib.network.ApiResult
import com.jalrotia.hcgpc.repo.ApiRepository
import com.jalrotia.hcgpc.repo.getUserId
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {


    private val mainRepo: ApiRepository = ApiRepository()

    private val _mutableLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Read-only view of _mutableLiveData, filled only by the loading request's success callback.
     */
    val livedata: LiveData<String> = _mutableLiveData

    private val _fromCity = MutableLiveData<String>()
    private val _toCity = MutableLiveData<String>()
    /**
     * Exposed as MutableLiveData, so outside code can write the same objects that postFromData and
     * postToData update.
     */
    val mFromCity: MutableLiveData<String> = _fromCity
    val mToCity: MutableLiveData<String> = _toCity


    fun getUser() {

        // 如果需要同时请求
        safeLaunch {
            val (results1, result2) = doMultiRequestParallel()

        }


        viewModelScope.launch {

        }
    }


    /**
     * coroutineScope returns only after both requests finish, and a failure in one cancels the
     * other and is rethrown.
     */
    suspend fun doMultiRequestParallel(

    ): Pair<ApiResult<String>, ApiResult<String>> = coroutineScope {
        val first = async { mainRepo.getUserId() }
        val second = async { mainRepo.getUserId() }
        // Both async blocks start before either await, so the requests overlap, and the pair keeps
        // launch order whatever finishes first.
        Pair(first.await(), second.await())


    }


    //无loading正常独立请求
    fun getUserId() {
        safeApiCall(
            { mainRepo.getUserId() },
            { user ->
                showSuccess(user)
            },
            { error ->
                AppDownloadUtils.logErrorTagged(TAG, "login:${error} ")
                showError("用户信息加载失败: $error")

            }
        )
    }

    //带loading独立请求
    fun getUserIdloading() {
        safeApiCallWithLoading(
            { mainRepo.getUserId() },
            { user ->
                _mutableLiveData.value = user

            },
            { error ->
                AppDownloadUtils.logErrorTagged(TAG, "login:${error} ")
            }
        )

    }


    fun postFromData(fCity: String) {
        // postValue may be called from any thread, and if several posts arrive before the main
        // thread runs, only the last value is delivered.
        _fromCity.postValue(fCity)
    }

    fun postToData(tCity: String) {
        _toCity.postValue(tCity)
    }

    companion object {
        // The user-id callbacks of getUserId / getUserIdloading, as MainViewModelLambda calls them.
        @JvmStatic fun userIdSuccessHandler(vm: MainViewModel, user: String): Any = vm.showSuccess(user)

        @JvmStatic fun userIdErrorHandler(vm: MainViewModel, error: String): Any {
            AppDownloadUtils.logErrorTagged(vm.TAG, "login:${error} ")
            return vm.showError("用户信息加载失败: $error")
        }

        /**
         * Writes private state from the companion and returns Unit to fit the Any return type.
         */
        @JvmStatic fun userIdLoadingSuccessHandler(vm: MainViewModel, user: String): Any {
            vm._mutableLiveData.value = user
            return Unit
        }

        @JvmStatic fun userIdLoadingErrorHandler(vm: MainViewModel, error: String): Any =
            AppDownloadUtils.logErrorTagged(vm.TAG, "login:${error} ")
    }


}
