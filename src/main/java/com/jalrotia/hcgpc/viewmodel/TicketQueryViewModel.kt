package com.jalrotia.hcgpc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.download.util.AppDownloadUtils
import com.dream.baselib.base.BaseViewModel
import com.jalrotia.hcgpc.entry.TrainResult
import com.jalrotia.hcgpc.repo.ApiRepository
import com.jalrotia.hcgpc.repo.getTrainList
import kotlinx.coroutines.launch

class TicketQueryViewModel : BaseViewModel() {

    private val mainRepo: ApiRepository = ApiRepository()
    private val _ticketData = MutableLiveData<List<TrainResult>>()
    var ticketData: LiveData<List<TrainResult>> = _ticketData
    fun getTicketTrain(data: HashMap<String, String>) {
        safeLaunch {
            val entry = mainRepo.getTrainList(data)
            // Only error_code 0 updates the list. Any other code is logged and reported through
            // the error LiveData; the list observers keep the previous list.
            if (entry.error_code == 0) {
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // here.
                _ticketData.value = entry.result
            } else {
                AppDownloadUtils.logError("${entry.reason}code :${entry.error_code}")
                showError(entry.reason)
            }
        }

    }


}
