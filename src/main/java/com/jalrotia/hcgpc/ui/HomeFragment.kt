/*
 * Drives the home screen: it picks departure and arrival cities, a travel date and past searches,
 * and shows trip reminders and a fixed travel-guide list. City changes flow one way: pickers, the
 * swap button and history taps post to the shared MainViewModel, and the observers in
 * initListeners copy each value into fromCity or toCity and the matching text view. History is
 * rebuilt from the shared string "city_history_list" on each refreshHistory call, and reminders
 * from "trip_add" on each onStart. Every navigation click goes through jumpToTarget, which posts
 * "trip" or "method" on one LiveEventBus key for another component to act on.
 */
package com.jalrotia.hcgpc.ui

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.utils.GsonHolder
import com.dream.common.adn.AdManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalrotia.hcgpc.MainActivity
import com.jalrotia.hcgpc.R
import com.jalrotia.hcgpc.adapter.TicketQueryHistoryAdapter
import com.jalrotia.hcgpc.adapter.TravelGuideAdapter
import com.jalrotia.hcgpc.adapter.TravelRemindAdapter
import com.jalrotia.hcgpc.databinding.FragmentHomeBinding
import com.jalrotia.hcgpc.entry.AddAndRemindBean
import com.jalrotia.hcgpc.entry.TrainHistoryEntry
import com.jalrotia.hcgpc.entry.TravelGuideEntry
import com.jalrotia.hcgpc.utils.HorizontalSpaceItemDecoration
import com.jalrotia.hcgpc.utils.VerticalSpaceItemDecoration
import com.jalrotia.hcgpc.viewmodel.MainViewModel
import app.calendar.dialog.CalendarDialog
import app.download.util.AppDownloadUtils.Companion.clearSharedString
import app.download.util.AppDownloadUtils.Companion.getSharedString
import app.download.util.AppDownloadUtils.Companion.logError
import app.download.util.AppDownloadUtils.Companion.logErrorThrowable
import mapper.TrainResultMapper
import app.viewext.hide
import app.viewext.setOnSafeClickListener
import app.viewext.show
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    companion object {
        /**
         * Six fixed guide cards whose icons cycle through t_r_1, t_r_2 and t_r_3. They live in the
         * companion object, so every HomeFragment instance shares the same list, and initRequest
         * hands it to the guide adapter.
         */
        val TRAVEL_GUIDES: List<TravelGuideEntry> = listOf(
            TravelGuideEntry(
                icon = R.drawable.t_r_1,
                title = "#快速了解高铁哪些东西不能带",
                letterContent = "这几样东西限制性携带特别注意了！"
            ),
            TravelGuideEntry(
                icon = R.drawable.t_r_2,
                title = "#错过高铁别慌张 改签攻略来帮忙",
                letterContent = "掌握方法顺利改签踏上旅程！"
            ),
            TravelGuideEntry(
                icon = R.drawable.t_r_3,
                title = "#火车儿童票购票标准全知道,家长必看!",
                letterContent = "让您购票不迷茫，出行更顺畅！"
            ),
            TravelGuideEntry(
                icon = R.drawable.t_r_1,
                title = "#一文搞懂!火车、高铁发票开具指南",
                letterContent = "详细讲解火车和高铁发票的开具方法！"
            ),
            TravelGuideEntry(
                icon = R.drawable.t_r_2,
                title = "#车次中的字母和数字:揭开出行密码",
                letterContent = "看到字母和数字,不会再感到困惑啦！"
            ),
            TravelGuideEntry(
                icon = R.drawable.t_r_3,
                title = "#邂逅最美火车线,开启梦幻之旅",
                letterContent = "国内最美火车线,一起踏上这梦幻般的旅程吧！"
            )
        )

        /**
         * 发送跳转事件
         * source: 1 => trip
         * 其它 => method
         */
        @JvmStatic
        fun jumpToTarget(source: Int) {
            // Both branches post to the same "jump_to_target" key, so one listener tells them
            // apart by payload. For example, source 2 posts "method", as would 0 or any other
            // value besides 1.
            if (source == 1) {
                LiveEventBus.get<String>("jump_to_target").post("trip")
            } else {
                LiveEventBus.get<String>("jump_to_target").post("method")
            }
        }
    }

    /**
     * activityViewModels scopes this MainViewModel to the host activity, so cities posted here are
     * seen by other fragments of that activity, and theirs by this one.
     */
    val viewModel: MainViewModel by activityViewModels()

    // 初始化为上海和北京的默认值
    var toCity: String = "上海"
    /**
     * These two fields mirror the view model's LiveData. Only the observers and the swap button
     * write them, and the swap reads them to build the reversed pair.
     */
    var fromCity: String = "北京"

    /**
     * Holds the last parsed history. historyItems is refilled from it on every refresh, and the
     * delete button empties both.
     */
    var historyList: List<TrainHistoryEntry> = mutableListOf()

    // 历史记录列表的直接数据源
    val historyItems = ArrayList<TrainHistoryEntry>()

    /**
     * A single adapter instance is reused for every refresh. Its list is replaced rather than
     * recreated.
     */
    val historyAdapter = TicketQueryHistoryAdapter()

    override fun initView() {

    }

    override fun initListeners() {
        // Each emission updates both the field and the label, so a later swap works on what the
        // user currently sees.
        viewModel.mFromCity.observe(this) {
            fromCity = it
            binding.tvFrom.text = it
        }
        viewModel.mToCity.observe(this) {
            toCity = it
            binding.tvTo.text = it
        }
    }

    override fun initData() {
        binding.tvGuide.setOnSafeClickListener {
            jumpToTarget(1)
        }
        binding.imgGuide.setOnSafeClickListener {
            jumpToTarget(1)
        }
        binding.tvMore.setOnSafeClickListener {
            jumpToTarget(2)
        }
        binding.imgMore.setOnSafeClickListener {
            jumpToTarget(2)
        }

        // Each city field opens the city picker; activityLauncher posts the picked city back.
        binding.tvFrom.setOnSafeClickListener(CityFieldClickListener(this, binding, 1))
        binding.tvTo.setOnSafeClickListener(CityFieldClickListener(this, binding, 2))
        // 交换出发地和到达地
        binding.imgChange.setOnSafeClickListener {
            // Example: from 北京 and to 上海 become from 上海 and to 北京. The labels are not touched
            // here. They change only when the observers receive the two posts.
            val temp = toCity
            toCity = fromCity
            fromCity = temp
            syncCitiesToViewModel()
        }
        // The cast requires the host to be MainActivity. The click only marks the home item as
        // checked in its bottom navigation.
        binding.llChoose.setOnSafeClickListener {
            (activity as MainActivity).binding.bottomNavigation.menu.findItem(R.id.HomeFragment).isChecked = true
        }
        binding.tvData.setOnSafeClickListener {//时间选择框
            showDatePicker()
        }
        binding.tvDataName.setOnSafeClickListener {//时间选择框
            showDatePicker()
        }
        binding.tvTitl.setOnSafeClickListener {
            jumpToTarget(2)
        }
        /**
         * 删除全部历史记录
         * */
        binding.imgHistoryDel.setOnSafeClickListener {
            // 清除历史列表与 SP
            clearSharedString("city_history_list")
            // The preference entry is cleared first, then the in-memory copies and the adapter, so
            // a later refreshHistory starts from the cleared entry.
            historyList = emptyList()
            historyItems.clear()
            historyAdapter.setList(emptyList())
            binding.historyLayout.visibility = View.GONE
        }
        binding.tvQuery.setOnSafeClickListener(HomeActionHandler(this, 4))
    }

    override fun initObservers() {
    }

    fun showDatePicker() {
        // requireActivity throws if the fragment is detached when the date field is tapped.
        val activity = requireActivity()
        // The dialog hands over a Date; HomeActionHandler's date branch shows it and its weekday.
        CalendarDialog(activity, HomeActionHandler(this, 11)).dialog.show()
    }

    /**
     * Posts departure before destination. The labels update only through the observers, not
     * directly here.
     */
    fun syncCitiesToViewModel() {
        logError("赋值： $fromCity   $toCity")
        viewModel.postFromData(fromCity)
        viewModel.postToData(toCity)
    }

    override fun initRequest() {
        // Records this fragment's simple class name as the origin page and arms the flag that lets
        // the next onStart show the half-screen ad once.
        SplashActivity.fromPage = HomeFragment::class.java.simpleName
        pendingHalfScreenAd = true

        // Shows the default or last observed cities before any view model value arrives.
        binding.tvFrom.setText(fromCity)
        binding.tvTo.setText(toCity)
        refreshHistory()
        val layoutManagerQuery = LinearLayoutManager(requireActivity())
        binding.firstRecyclerView.apply {
            layoutManager = layoutManagerQuery
            addItemDecoration(VerticalSpaceItemDecoration(5))
        }

        remindAdapter = TravelRemindAdapter()
        binding.firstRecyclerView.adapter = remindAdapter
        // Tapping any reminder posts "trip", whichever row it is.
        remindAdapter!!.setOnItemClickListener { _, _, _ ->
            jumpToTarget(1)
        }
        // When detached, this return skips the guide list and the default date, leaving them
        // unset.
        if (activity == null) return

        val layoutManagerGuide = LinearLayoutManager(requireActivity())
        binding.thirdRecyclerView.apply {
            layoutManager = layoutManagerGuide
        }
        /**
         * 出行指南列表，数据直接写在页面里面
         */
        guideAdapter = TravelGuideAdapter(2)
        binding.thirdRecyclerView.adapter = guideAdapter
        guideAdapter?.setList(TRAVEL_GUIDES)
        guideAdapter?.setOnItemClickListener { _, _, _ ->
            jumpToTarget(2)
        }

        // The pattern gives a four-digit year, month and day joined by dashes, using the device's
        // default time zone. The weekday label starts as "今天" (today).
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val currentDateTimeString = sdf.format(Date())
        // Logs the formatted date next to LocalDate.now() so the two sources of "today" can be
        // compared.
        Log.e("1223", "initData: " + currentDateTimeString + "        " + LocalDate.now())
        binding.tvData.text = currentDateTimeString.toString()
        binding.tvDataName.text = "今天"
    }

    /**
     * Replaced on each onStart with the trips parsed from "trip_add"; empty if parsing fails.
     */
    var tripAddList: List<AddAndRemindBean> = mutableListOf()
    /**
     * Created as a property initializer, so it is registered while the fragment is being
     * constructed, before it starts, as the activity result API requires.
     */
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only RESULT_OK with a non-null "SELECTED_CITY" extra updates a city; "SELECTED_FROM" "1"
        // is the departure field, anything else the destination. Anything else is ignored.
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            val result = data?.getStringExtra("SELECTED_CITY")
            if (result != null) {
                // The label does not change here. The observer for the posted LiveData updates it.
                if (data.getStringExtra("SELECTED_FROM") == "1") viewModel.postFromData(result) else viewModel.postToData(result)
            }
        }
    }

    /**
     * Both adapters stay null until initRequest builds them, and onStart reaches remindAdapter
     * only through a null-safe call, so reminders before that point are not shown.
     */
    var guideAdapter: TravelGuideAdapter? = null
    var remindAdapter: TravelRemindAdapter? = null
    var pendingHalfScreenAd = false

    override fun onStart() {
        super.onStart()
        // Fragment 显示时，如果有待显示的半屏广告，则显示

        if (pendingHalfScreenAd) {
            // The flag is cleared right after showing, so the ad appears once per initRequest, not
            // on every start.
            logError("1111  HALFSCREEN_AD_ON_TAB_1")
            AdManager.showHalfScreenAd("interstitial_ad_on_tab_1", requireActivity())
            pendingHalfScreenAd = false
        }

        // Bad JSON is logged and treated as an empty list, which hides the reminder section
        // instead of crashing.
        val tripJson = getSharedString("trip_add")
        val list = if (tripJson.isNotEmpty()) {
            try {
                GsonHolder.fromJsonList(AddAndRemindBean::class.java, tripJson)
            } catch (e: Exception) {
                logErrorThrowable("解析列表失败: trip_add", e)
                emptyList()
            }
        } else {
            emptyList()
        }
        tripAddList = list
        logError("sp中保存的总数据  ${list}")
        // The section is hidden both when no trips are stored and when the mapper produces no
        // reminders from them.
        if (tripAddList.isNotEmpty()) {

            val travelRemindList = TrainResultMapper.mapToRemindList(tripAddList)
            if (travelRemindList.isNotEmpty()) {
                binding.clGuide.show()

                // 刷新适配器
                remindAdapter?.setList(travelRemindList)
            } else {
                binding.clGuide.hide()

            }
        } else {
            binding.clGuide.hide()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on resume picks up history saved while another screen was in front.
        refreshHistory()
    }

    fun refreshHistory() {
        val listJson = getSharedString("city_history_list")
        // This local name shadows the property, which is why the assignments below use this.
        val historyList = if (listJson.isNotEmpty()) {
            try {
                GsonHolder.fromJsonList(TrainHistoryEntry::class.java, listJson)
            } catch (e: Exception) {
                logErrorThrowable("解析列表失败: city_history_list", e)
                emptyList()
            }
        } else {
            emptyList()
        }

        this.historyList = historyList
        this.historyItems.clear()
        this.historyItems.addAll(this.historyList)
        // An empty history hides the whole section rather than showing an empty row.
        binding.historyLayout.visibility =
            if (this.historyItems.isEmpty()) View.GONE else View.VISIBLE
        val layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        binding.secondRecyclerView.apply {
            this.layoutManager = layoutManager
            // 每次刷新都会调用，避免重复叠加间距
            if (itemDecorationCount == 0) {
                addItemDecoration(HorizontalSpaceItemDecoration())
            }
            adapter = historyAdapter
        }
        // Shows the stored list back to front. Stored [A, B, C] is displayed as C, B, A.
        val reversedList = this.historyItems.reversed()
        historyAdapter.setList(reversedList)
        // Setting the listener again on each refresh replaces the previous one, so only one
        // listener stays attached.
        historyAdapter.setOnItemClickListener { _, _, position ->
            (activity as MainActivity).binding.bottomNavigation.menu.findItem(R.id.HomeFragment).isChecked = true
            // Reading the item from the adapter uses the reversed order. In the example above,
            // tapping position 0 posts C's from and to.
            val selectedItem = historyAdapter.getItem(position)
            // 更新出发地和到达地
            viewModel.postFromData(selectedItem.from)
            viewModel.postToData(selectedItem.to)
        }
    }

}

// FragmentHomeBinding keeps the layout's view ids; these are the names the home screen and its
// handlers use for them.
internal val FragmentHomeBinding.tvFrom get() = textView237
/**
 * Like tvFrom above, each of these maps a readable name to a generated binding field. Handlers
 * outside this class use the same names.
 */
internal val FragmentHomeBinding.tvTo get() = textView238
internal val FragmentHomeBinding.tvData get() = textView239
internal val FragmentHomeBinding.tvDataName get() = textView253
internal val FragmentHomeBinding.tvQuery get() = textView254
internal val FragmentHomeBinding.tvGuide get() = textView280
internal val FragmentHomeBinding.tvMore get() = textView281
internal val FragmentHomeBinding.tvTitl get() = textView283
internal val FragmentHomeBinding.imgChange get() = imageView15
internal val FragmentHomeBinding.imgHistoryDel get() = imageView16
internal val FragmentHomeBinding.imgGuide get() = imageView17
internal val FragmentHomeBinding.imgMore get() = imageView18
internal val FragmentHomeBinding.secondImageView get() = imageView21
internal val FragmentHomeBinding.llChoose get() = linearLayout
internal val FragmentHomeBinding.historyLayout get() = constraintLayout1
internal val FragmentHomeBinding.clGuide get() = constraintLayout2
internal val FragmentHomeBinding.firstRecyclerView get() = recyclerView3
internal val FragmentHomeBinding.secondRecyclerView get() = recyclerView5
internal val FragmentHomeBinding.thirdRecyclerView get() = recyclerView6
/**
 * These second-level aliases resolve through the names above, so thirdTextView names the same
 * departure view as tvFrom, and clearHistoryView the history section.
 */
internal val FragmentHomeBinding.thirdTextView get() = tvFrom
internal val FragmentHomeBinding.secondTextView get() = tvTo
internal val FragmentHomeBinding.firstTextView get() = tvData
internal val FragmentHomeBinding.weekTextView get() = tvDataName
internal val FragmentHomeBinding.clearHistoryView get() = historyLayout
