/*
 * Shows one train's times, stations and price rows, and stores the rows' add and remind flags
 * under the shared key "trip_add" as JSON grouped by date. On start it reads the train and the
 * date from the intent, restores saved prices for the same date and train number, and then fills
 * the views and the adapter. saveTripRemind writes the adapter rows back into the train and
 * rebuilds that date's group, or removes the train when no row is flagged. It runs on the first
 * image's click and on back press. The ad shows on entry and again whenever "about_ad" posts this
 * activity's name.
 */
package com.jalrotia.hcgpc.ui.activity

import android.os.Build
import com.jalrotia.hcgpc.SharedListener
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import app.download.util.AppDownloadUtils
import app.viewext.setOnSafeClickListener
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.GsonHolder
import com.dream.common.adn.AdManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalrotia.hcgpc.adapter.TripRemindAdapter
import com.jalrotia.hcgpc.databinding.ActivityTripRemindBinding
import com.jalrotia.hcgpc.entry.AddAndRemindBean
import com.jalrotia.hcgpc.entry.Price
import com.jalrotia.hcgpc.entry.TrainResult
import com.jalrotia.hcgpc.ui.SplashActivity
import com.jalrotia.hcgpc.utils.VerticalSpaceItemDecoration
import util.DpConverter

class TripRemindActivity : BaseActivity<ActivityTripRemindBinding>() {


    /**
     * Stays null when the "date" extra is missing or is not a TrainResult.
     */
    var selectedTrain: TrainResult? = null
    /**
     * Read from the "time" extra, and compared with AddAndRemindBean.data to find this day's
     * group.
     */
    var travelDate: String? = null
    @JvmField val priceAdapter = TripRemindAdapter()
    var prices: List<Price> = mutableListOf()
    /**
     * Gathers the trains that saveTripRemind puts into the rebuilt group for travelDate.
     */
    val addedTrains = ArrayList<TrainResult>()
    /**
     * Holds every date group loaded from "trip_add". saveTripRemind edits it and writes it back
     * whole.
     */
    val savedTripGroups = ArrayList<AddAndRemindBean>()

    companion object{
        const val sourceId = 0
    }

    override fun initClickListeners() {

        mBinding.firstImage.setOnSafeClickListener {
            saveTripRemind()
            finish()
        }
    }

    override fun initRequest() {

    }

    override fun initObservers() {
        // The observer is bound to this activity's lifecycle.
        LiveEventBus.get("about_ad", String::class.java).observe(this) { value ->
            if (value == "TripRemindActivity") {
                AdManager.showHalfScreenAd("ticket_information_plaque", this)
            }
        }
    }

    override fun initStatusBar() {

    }

    override fun initListeners() {
        SplashActivity.fromPage="TripRemindActivity"
        travelDate = intent.getStringExtra("time")
        AdManager.showHalfScreenAd("ticket_information_plaque",this)
        // API 33 and later use the typed lookup. Older versions use the untyped one with a safe
        // cast, so a value of the wrong type gives null instead of throwing.
        selectedTrain = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("date", TrainResult::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("date") as? TrainResult
        }


        // Nothing saved yet, or JSON that fails to parse, both lead to an empty list. A parse
        // failure is logged first.
        val sharedString = AppDownloadUtils.getSharedString("trip_add")
        val list = if (sharedString.isNotEmpty()) {
            try {
                GsonHolder.fromJson(AddAndRemindBean::class.java,sharedString)
            } catch (e: Exception) {
                AppDownloadUtils.logErrorThrowable("解析列表失败: trip_add", e)
                emptyList()
            }
        } else {
            emptyList()
        }

        if (list.isNotEmpty()) {
            savedTripGroups.addAll(list)
            savedTripGroups.forEach {
                // Any saved train with the same date and train_no overwrites the incoming prices,
                // so earlier flags reappear. If several match, the last one wins.
                if (it.data==travelDate){
                    it.list.forEach { value->
                        if (selectedTrain?.train_no==value.train_no){
                            selectedTrain?.prices=value.prices
                        }
                    }
                }
            }
        }

        // prices keeps its empty default when the train or its prices is null.
        if (selectedTrain!=null){
            if (selectedTrain?.prices!=null){
                prices = selectedTrain?.prices!!
            }
        }



        with(mBinding){

            dateText.text=travelDate

            noteText.text=selectedTrain?.departure_time

            extraText.text=selectedTrain?.arrival_time

            stationText.text=selectedTrain?.train_no

            // A null duration reaches formatDuration as the string "null" because of toString().
            priceText.text= DpConverter.formatDuration(selectedTrain?.duration.toString())

            timeText.text= selectedTrain?.departure_station

            titleText.text= selectedTrain?.arrival_station


            val layoutManager = LinearLayoutManager(this@TripRemindActivity)
            remindList.run {
                setLayoutManager(layoutManager)
                addItemDecoration(VerticalSpaceItemDecoration(10))
                adapter = priceAdapter
            }

            priceAdapter.setList(prices)


            // Child clicks on price rows go to SharedListener with kind 0.
            priceAdapter.setOnItemChildClickListener(SharedListener(this@TripRemindActivity, 0))
        }

    }


    fun saveTripRemind() {

        // Takes the adapter's current rows, so flags toggled in the list are the ones saved.
        selectedTrain?.prices= priceAdapter.data

        AppDownloadUtils.logError("更新后的主体数据  $selectedTrain")

    // 如果没有选中项，则不再保存该车次
        if (selectedTrain?.prices?.any { it?.isSelectAdd == true||it?.isSelectRemind==true } != true) {
            // 全部取消时，把该车次从这一天去掉后保存，其它车次不变
            savedTripGroups.forEach { if (it.data == travelDate) it.list = it.list.filter { t -> t.train_no != selectedTrain?.train_no } }
            // A null train also takes this path, because any() then yields null rather than true.
            // Groups left with no trains are filtered out of the JSON but stay in memory.
            AppDownloadUtils.saveListAsJson("trip_add", savedTripGroups.filter { it.list.isNotEmpty() })
            return
        }

    // 将当前选中的主车次添加到内存列表
        addedTrains.add(selectedTrain!!)

    // 遍历旧数据列表
        if (savedTripGroups.isNotEmpty()) {

            // An explicit iterator lets matching groups be removed during the loop. Removing
            // inside forEach would throw ConcurrentModificationException.
            val iterator = savedTripGroups.iterator()
            while (iterator.hasNext()) {
                val existingItem = iterator.next()

                // 判断日期是否一致
                if (existingItem.data == travelDate) {

                    // 在这一天的列表中查找主车次，以 train_no 作为标识
                    // 这一天的其它车次并入新的 AddAndRemindBean，旧的随后用新的替换
                    addedTrains.addAll(existingItem.list.filter { it.train_no != selectedTrain?.train_no })
                    // Each group for this date is removed after its other trains join addedTrains,
                    // so the date ends up as one merged group.
                    iterator.remove()
                }
            }
        }

    // 将本次添加的车次打包成一个新的 AddAndRemindBean
        savedTripGroups.add(AddAndRemindBean(travelDate!!, addedTrains))

        AppDownloadUtils.logError("存储的数据 ："+savedTripGroups)
    // 保存整个 AddAndRemindBean 列表
        AppDownloadUtils.saveListAsJson("trip_add", savedTripGroups)
    }


    /**
     * Saving runs before super.onBackPressed() so the selections are stored before the activity
     * finishes; the return button saves the same way before finish().
     */
    override fun onBackPressed() {
        saveTripRemind()
        super.onBackPressed()
    }
}
