/*
 * Shows two tabs, each backed by a RecyclerView: recyclerView10 lists the filterTrains result of
 * the saved AddAndRemindBean list, and recyclerView11 lists its flattenTrains result. initRequest
 * creates both adapters and sets needShowAd. Each onStart then shows the interstitial at most
 * once, resets to the first tab, reloads the list stored under "trip_add" and picks which view is
 * visible. removeTicket clears one seat flag, drops trains and beans left with no flags, saves the
 * result under the same key and updates visibility. addAndRemindList is the state that onStart
 * fills and removeTicket reads and replaces.
 */
package com.jalrotia.hcgpc.ui

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.utils.GsonHolder
import com.dream.common.adn.AdManager
import com.jalrotia.hcgpc.R
import com.jalrotia.hcgpc.adapter.TravelRemindWhiteAdapter
import com.jalrotia.hcgpc.databinding.FragmentTripPromptBinding
import com.jalrotia.hcgpc.entry.AddAndRemindBean
import com.jalrotia.hcgpc.entry.SelectedTicketInfo
import com.jalrotia.hcgpc.entry.TrainResult
import com.jalrotia.hcgpc.utils.VerticalSpaceItemDecoration
import app.download.util.AppDownloadUtils
import app.download.util.AppDownloadUtils.Companion.showToast
import app.viewext.hide
import app.viewext.setOnSafeClickListener
import app.viewext.show
import mapper.TrainResultMapper.Converter.filterTickets as filterTrains
import mapper.TrainResultMapper.Converter.toTrainResult as findTrainResult
import mapper.TrainResultMapper.Converter.filterRobTickets as flattenTrains

class TripPromptFragment : BaseFragment<FragmentTripPromptBinding>() {

    /**
     * Adapter for recyclerView10, the first tab; its clicks reach TripPromptItemListener with
     * codes 0 and 1.
     */
    var dataAdapter: TravelRemindWhiteAdapter? = null
    /**
     * Adapter for recyclerView11, the second tab, filled with allTrains; its clicks use codes 2
     * and 3.
     */
    var robAdapter: TravelRemindWhiteAdapter? = null

    /**
     * Set in initRequest and cleared right after the ad call in onStart, so the interstitial
     * appears on the first onStart after each initRequest, not on every return to this fragment.
     */
    var needShowAd = false

    /**
     * Filled from "trip_add" in onStart and replaced by the pruned list in removeTicket;
     * findTrainResult searches this list for the train removeTicket changes.
     */
    var addAndRemindList: List<AddAndRemindBean> = ArrayList()
    var filteredList: List<SelectedTicketInfo> = ArrayList()
    var allTrains: List<SelectedTicketInfo> = ArrayList()

    override fun initViews() {

    }

    override fun initListeners() {

    }

    override fun initData() {
        binding.run {
            // Tab indices 0 and 1 go to TripPromptViewClickHandler together with the binding.
            textView344.setOnSafeClickListener(
                TripPromptViewClickHandler(this@TripPromptFragment, this@run, 0)
            )
            textView345.setOnSafeClickListener(
                TripPromptViewClickHandler(this@TripPromptFragment, this@run, 1)
            )
        }
    }

    override fun initRequest() {
        SplashActivity.fromPage = "TripPromptFragment"
        needShowAd = true
        binding.run {
            // 初始化 RecyclerView
            recyclerView10.layoutManager = LinearLayoutManager(requireActivity())
            // Both lists use the same 10-unit spacing between items.
            val spaceItemDecoration = VerticalSpaceItemDecoration(10)
            recyclerView10.addItemDecoration(spaceItemDecoration)
            dataAdapter = TravelRemindWhiteAdapter()
            recyclerView10.adapter = dataAdapter

            val manager = LinearLayoutManager(requireActivity())
            recyclerView11.layoutManager = manager
            recyclerView11.addItemDecoration(VerticalSpaceItemDecoration(10))
            robAdapter = TravelRemindWhiteAdapter()
            recyclerView11.adapter = robAdapter

            // 设置点击监听器
            dataAdapter!!.setOnItemClickListener(TripPromptItemListener(this@TripPromptFragment, 0))
            // With the line above, codes 0 and 1 mark a row click and a child-view click on the
            // first list, and 2 and 3 the same on the second, so one listener class can tell the
            // four sources apart.
            dataAdapter!!.setOnItemChildClickListener(TripPromptItemListener(this@TripPromptFragment, 1))
            robAdapter!!.setOnItemClickListener(TripPromptItemListener(this@TripPromptFragment, 2))
            robAdapter!!.setOnItemChildClickListener(TripPromptItemListener(this@TripPromptFragment, 3))
        }
    }

    override fun initObservers() {

    }

    override fun onStart() {
        super.onStart()

        if (needShowAd){
            AdManager.showHalfScreenAd("interstitial_ad_on_tab_2", requireActivity())
            needShowAd = false
        }
        // Runs before the empty-state logic below because switchTab hides imageView; in the other
        // order, the empty image shown below would be hidden again.
        switchTab(true)
        // 读取保存的列表，解析失败时按空列表处理
        val json = AppDownloadUtils.getSharedString("trip_add")
        val list: List<AddAndRemindBean> = if (json.isNotEmpty()) {
            try {
                GsonHolder.fromJsonList(AddAndRemindBean::class.java, json)
            } catch (e: Exception) {
                AppDownloadUtils.logErrorThrowable("解析列表失败: trip_add", e)
                emptyList()
            }
        } else {
            emptyList()
        }
        addAndRemindList = list
        AppDownloadUtils.logError("onstart重新获取的数据  ${list}")

            // A non-empty saved list whose filterTrains result is empty still shows imageView
            // instead of recyclerView10.
            if (addAndRemindList.isNotEmpty()) {
                filteredList = filterTrains(addAndRemindList)
                if (filteredList.isNotEmpty()) {
                    binding.imageView.hide()
                    binding.recyclerView10.show()
                    binding.recyclerView11.hide()
                    dataAdapter?.setList(filteredList)
                } else {
                    //当前界面筛选后的数据都没有
                    binding.imageView.show()
                    binding.recyclerView10.hide()
                    binding.recyclerView11.hide()
                }
                allTrains = flattenTrains(addAndRemindList)

                // robAdapter is filled whatever the first tab shows, though recyclerView11 stays
                // hidden until the second tab is selected.
                robAdapter?.setList(allTrains)
            } else {
                //当前界面筛选后的数据都没有
                binding.imageView.show()
                binding.recyclerView10.hide()
                binding.recyclerView11.hide()
            }
    }

    /***
     * Tab 切换
     */
    fun switchTab(isFirstTab: Boolean) {
        // 隐藏默认图标
        binding.imageView.hide()

        // 更新第一个 Tab 的样式
        val firstTabBackground = if (isFirstTab) requireActivity().resources.getDrawable(R.drawable.tab_body_bg, null) else null
        // Only the selected tab gets the tab_body_bg drawable; the other gets a null background,
        // and the two text colours swap between white and black.
        binding.textView344.background = firstTabBackground
        binding.textView344.setTextColor(if (isFirstTab) Color.parseColor("#FFFFFF") else Color.parseColor("#000000"))

        // 更新第二个 Tab 的样式
        val secondTabBackground = if (!isFirstTab) requireActivity().resources.getDrawable(R.drawable.tab_body_bg, null) else null
        binding.textView345.background = secondTabBackground
        binding.textView345.setTextColor(if (isFirstTab) Color.parseColor("#000000") else Color.parseColor("#FFFFFF"))

        // Exactly one list becomes visible; imageView was hidden above, so a caller that wants the
        // empty state must show it after this call.
        val secondRv = binding.recyclerView11
        val firstRv = binding.recyclerView10
        if (isFirstTab) {
            firstRv.show()
            secondRv.hide()
        } else {
            secondRv.show()
            firstRv.hide()
        }
    }

    /**
     * value "1" clears isSelectAdd and any other value clears isSelectRemind, only on prices whose
     * seat_name equals the ticket's seatName on the train found for it.
     */
    fun removeTicket(trainResult: SelectedTicketInfo, value: String) {
        val seat_name = trainResult.seatName
        val useTrain: TrainResult? = findTrainResult(trainResult, addAndRemindList)
        //useTrain,把里面所有座席的对应选中置为false
        val updatedList = if (value == "1") {
            val target = useTrain!!
            addAndRemindList.toMutableList()
                .onEach {
                    // Trains are matched by reference (===), so only the instance findTrainResult
                    // returned is touched; toMutableList copies only the outer list, so the flags
                    // also change on the beans still held in addAndRemindList.
                    it.list.filter { train -> train === target }.forEach { it.prices.filter { it.seat_name == seat_name }.forEach { it.isSelectAdd = false } }
                }
        } else {
            val target = useTrain!!
            addAndRemindList.toMutableList()
                .onEach {
                    it.list.filter { train -> train === target }.forEach { it.prices.filter { it.seat_name == seat_name }.forEach { it.isSelectRemind = false } }
                }
        }
        // Keeps a train only while some price still has either flag set, then drops beans with no
        // trains left. Example: a bean with one train whose single flagged price has only
        // isSelectAdd; removing with "1" clears it, the train is filtered out and the bean
        // disappears.
        val updateSeatList = updatedList.map {
            it.copy(list = it.list.filter { trainResult -> trainResult.prices.any { it.isSelectAdd || it.isSelectRemind } } as MutableList<TrainResult>)
        }.filterNot { it.list.isEmpty() } as ArrayList<AddAndRemindBean>
        AppDownloadUtils.logError("删除后的数据  ${updateSeatList}")
        addAndRemindList = updateSeatList
        // Visibility follows the kind of removal: "1" checks the filterTrains result and shows
        // recyclerView10, anything else checks the flattenTrains result and shows recyclerView11;
        // an empty result shows imageView with both lists hidden.
        if (value == "1") {
            val filterTrains = filterTrains(addAndRemindList)
            if(filterTrains.isEmpty()) {
                binding.imageView.show()
                binding.recyclerView10.hide()
                binding.recyclerView11.hide()
            }else{

                binding.imageView.hide()
                binding.recyclerView10.show()
                binding.recyclerView11.hide()
                }
        }else{
            val flattenTrains = flattenTrains(addAndRemindList)
            if(flattenTrains.isEmpty()) {
                binding.imageView.show()
                binding.recyclerView10.hide()
                binding.recyclerView11.hide()
            }else{

                binding.imageView.hide()
                binding.recyclerView10.hide()
                binding.recyclerView11.show()
            }

        }
        // Saved under the key onStart reads, so the removal holds after the next reload.
        AppDownloadUtils.saveListAsJson("trip_add", updateSeatList)
        "删除成功".showToast(this.requireActivity())
    }

}
