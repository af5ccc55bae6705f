/*
 * Lets the user pick a city from saved history, a hot list, a letter-grouped full list or search
 * results, and returns the choice to the caller as an activity result. City lists come from the
 * bundled cities.json asset, and history comes from a stored JSON string read through
 * AppDownloadUtils. Each list's click handler sets selectedCity and calls finishWithSelection,
 * which adds the city to history, saves it and finishes with RESULT_OK carrying the from tag and
 * the city. When location permission is held or granted, startLocating registers a listener, and
 * resolveAddress reverse-geocodes each fix to show the current city in the header.
 */
package com.jalrotia.hcgpc.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.GsonHolder
import com.dream.baselib.utils.PermissionConstants
import com.dream.baselib.utils.PermissionUtils
import com.dream.common.adn.AdManager
import com.dream.common.ui.activity.InputTextWatcher
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalrotia.hcgpc.R
import com.jalrotia.hcgpc.adapter.CityAdapter
import com.jalrotia.hcgpc.adapter.HistoryCityAdapter
import com.jalrotia.hcgpc.adapter.HotCityAdapter
import com.jalrotia.hcgpc.adapter.SearchCityAdapter
import com.jalrotia.hcgpc.databinding.ActivityChooseLocateBinding
import com.jalrotia.hcgpc.entry.CityData
import com.jalrotia.hcgpc.ui.SplashActivity
import java.io.IOException
import java.util.Locale
import android.content.Context
import org.json.JSONObject
import app.download.util.AppDownloadUtils
import app.viewext.hide
import app.viewext.setOnSafeClickListener
import app.viewext.show

class ChooseLocateActivity : BaseActivity<ActivityChooseLocateBinding>() {

    /**
     * Assigned in initListeners from loadCityData; it is lateinit, so reading it before then
     * throws.
     */
    private lateinit var cityData: CityData
    /**
     * Starts as the caller's from_city extra and is replaced by any tapped city;
     * finishWithSelection returns whatever it holds, also when the user just backs out.
     */
    var selectedCity: String = ""
    private var fromPage: String? = null
    /**
     * Loaded from stored history in initListeners and grown by finishWithSelection, which
     * reassigns a new list rather than mutating this one.
     */
    var historyCities = listOf<String>()
    private val historyAdapter = HistoryCityAdapter()
    private val hotCityAdapter = HotCityAdapter()
    val searchCityAdapter = SearchCityAdapter()
    /**
     * Every city name across all letter groups, in group order; no method of this class reads it
     * after it is set.
     */
    var allCityNames = listOf<String>()

    private lateinit var locationManager: LocationManager
    private var locationListener: LocateLocationListener? = null
    /**
     * Holds this activity as the Context under which resolveAddress builds its Geocoder.
     */
    private lateinit var locationUtils: Context

    override fun initRequest() {}

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        SplashActivity.fromPage = "ChooseLocateActivity"
        AdManager.showHalfScreenAd("choose_city_plaque",this)


        // 初始化位置管理器
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // startLocating and onDestroy use locationManager, so the assignment above must happen
        // before initListeners can reach startLocating.
        locationUtils = this

    }


    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun initListeners() {
        // 设置标题栏
        binding.headBar.titleText.text = "城市选择"
        fromPage = intent.getStringExtra("from") // 获取传递的 from 参数
        selectedCity = intent.getStringExtra("from_city").toString() // 获取传递的 from_city 参数
        binding.bodyLayout.show()
        binding.llCompssLayout.hide()

        // 动态判断定位权限是否打开，如果打开就文本修改为已定位，没有的话就文本修改为去开启
        if (PermissionUtils.isPermissionGranted(this, PermissionConstants.LOCATION)) {
            binding.tvYes.text = "已定位"
            // With permission already held, the header shows the located label at once, before any
            // fix arrives; otherwise startLocating runs only from the grant callback, and a denial
            // leaves the prompt text in place.
            startLocating()
        } else {
            binding.tvYes.text = "去开启"
            PermissionUtils.requestLocationPermission(this) { locationGranted ->
                if (locationGranted) {
                    startLocating()
                }
            }
        }

        // 加载城市数据
        cityData = loadCityData()

        // 历史搜索记录
        val historyJson = AppDownloadUtils.getSharedString("history_city")
        // A missing or empty stored value and a value that fails to parse both give an empty
        // history, so a bad save never blocks the screen; the shared Gson instance is created on
        // first use.
        val historyList = if (historyJson.isNotEmpty()) {
            try {
                val type = object : TypeToken<List<String>>() {}.type
                if (GsonHolder.gson == null) {
                    GsonHolder.gson = GsonBuilder().create()
                }
                GsonHolder.gson!!.fromJson<List<String>>(historyJson, type)
            } catch (e: Exception) {
                AppDownloadUtils.logErrorThrowable("解析列表失败: history_city", e)
                 emptyList<String>()
            }
        } else {
             emptyList()
        }
        this.historyCities = historyList
        AppDownloadUtils.logError("历史搜索记录：${historyList}")

        // The history frame is hidden when no cities are saved, so an empty grid never shows.
        if(historyCities.isEmpty()){
            binding.choiceFrame.visibility = View.GONE
        }else{
            binding.choiceFrame.visibility = View.VISIBLE
        }

        binding.rvCity.layoutManager = GridLayoutManager(this, 3)
        binding.rvCity.adapter = historyAdapter.apply {
            setList(this@ChooseLocateActivity.historyCities)
        }

        // 初始化热门城市适配器
        binding.rvCounty.layoutManager = GridLayoutManager(this, 3)
        binding.rvCounty.adapter = hotCityAdapter.apply {
            setList(cityData.hot)
        }

        // 初始化省份城市适配器
        binding.rvProvince.layoutManager = LinearLayoutManager(this)
        // Tapping a city in the full list returns at once, just like the history, hot and search
        // lists below.
        binding.rvProvince.adapter =
            CityAdapter(cityData.cities) { city ->
                selectedCity = city
                AppDownloadUtils.logError("选中的城市：${city}")
                finishWithSelection()
            }
        // 初始化搜索城市适配器
        binding.rvTown.layoutManager = LinearLayoutManager(this)
        binding.rvTown.adapter = searchCityAdapter

        // 提取所有城市名
        allCityNames = cityData.cities.values.flatten()

        // 初始化事件监听器
        historyAdapter.setOnItemClickListener { adapter, _, position ->
            val city = adapter.getItem(position) as String
            selectedCity = city
            AppDownloadUtils.logError("选中的城市：${city}")
            finishWithSelection()
        }
        hotCityAdapter.setOnItemClickListener { adapter, _, position ->
            val city = adapter.getItem(position) as String
            selectedCity = city
            AppDownloadUtils.logError("选中的城市：${city}")
            finishWithSelection()
        }
        searchCityAdapter.setOnItemClickListener { adapter, _, position ->
            val city = adapter.getItem(position) as String
            selectedCity = city
            AppDownloadUtils.logError("选中的城市：${city}")
            finishWithSelection()
        }

        // The side bar shows keys in sorted order; a click scrolls to that letter's header row in
        // CityAdapter.
        val pinyinKeys = cityData.cities.keys.sorted()
        val pinyinContainer = findViewById<LinearLayout>(R.id.pinyinContainer)

        for (key in pinyinKeys) {
            val textView = TextView(this).apply {
                text = key
                textSize = 12f
                setTextColor(ContextCompat.getColor(context, R.color.pinyin_title))
                gravity = Gravity.CENTER
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Each letter label gets 4 dp of top and bottom margin, converted to pixels:
                    // at density 2.0 that is 8 px.
                    setMargins(
                        0,
                        (4 * resources.displayMetrics.density).toInt(),
                        0,
                        (4 * resources.displayMetrics.density).toInt()
                    )
                }
                setOnClickListener {
                    // 跳转到对应字母的城市列表
                    val position = (binding.rvProvince.adapter as CityAdapter).letterOffsets[key] ?: -1
                    // A key absent from letterOffsets maps to -1, so the click does nothing; a
                    // found offset is scrolled to the top of the list.
                    if (position >= 0) {
                        (binding.rvProvince.layoutManager as LinearLayoutManager)
                            .scrollToPositionWithOffset(position, 0)
                    }
                }
            }
            pinyinContainer.addView(textView)
        }
    }

    override fun initEvents() {
        // 设置返回按钮点击事件
        binding.headBar.headImage.setOnSafeClickListener {
            // The back arrow returns the current selection, just like a city tap.
            finishWithSelection()
        }

        // 设置开启定位按钮点击事件
        binding.rlCity.setOnSafeClickListener(
            LocateButtonAction(
                binding,
                this
            )
        )

        // 设置删除按钮点击事件
        binding.ivBack.setOnSafeClickListener(
            LocateButtonAction(
                this,
                binding
            )
        )

        // 搜索框事件监听
        binding.editTextText.addTextChangedListener(InputTextWatcher(this, 1))
    }
    override fun initObservers() {
        // 设置广告显示观察者
        LiveEventBus.get<Any?>("about_ad").observe(this, AdShowObserver(this, 0))
    }

    override fun getLoadingView(): View = binding.locateLayout

    @SuppressLint("MissingPermission")
    fun startLocating() {
        // Both providers share one listener, and each is asked for updates at most every 10000 ms
        // and after 10 m of movement.
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)

        // 定位监听器
        locationListener = LocateLocationListener(this)

        for (provider in providers) {
            try {
                locationManager.requestLocationUpdates(
                    provider, 10000, 10f, locationListener!!
                )

                // 获取最后一次已知位置
                val lastKnownLocation = locationManager.getLastKnownLocation(provider)
                // A cached fix from each provider is resolved immediately, so the header can
                // change up to twice here before any live update, with the later provider's result
                // left showing.
                lastKnownLocation?.let { resolveAddress(it) }

            } catch (e: SecurityException) {
                // A SecurityException on one provider is only logged, and the loop goes on to the
                // next provider.
                Log.e("Location", "SecurityException: ${e.message}")
            }
        }
    }

    /**
     * 修改元素恢复上一个页面
     */
    fun finishWithSelection() {
        AppDownloadUtils.logError("定位界面最后的选择：  $selectedCity")
        // 存储当前选择的城市到历史记录
        if (selectedCity.isNotEmpty()) {
            // distinct keeps the first occurrence, so re-picking a saved city leaves its position
            // unchanged: [A, B] plus A stays [A, B], while [A, B] plus C gives [A, B, C].
            historyCities = (historyCities + selectedCity).distinct()
            AppDownloadUtils.logError("当前选择城市列表$historyCities")
            AppDownloadUtils.saveListAsJson("history_city", historyCities)
        }

        // The result is set even when selectedCity is empty, so the caller must handle an empty
        // SELECTED_CITY.
        val resultIntent = Intent().apply {
            putExtra("SELECTED_FROM", fromPage)
            putExtra("SELECTED_CITY", selectedCity)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * 根据经纬度解析城市信息
     */
    fun resolveAddress(location: Location) {
        val lat = location.latitude
        val lng = location.longitude

        // The lookup yields the locality when it is non-empty, else the first address line, else a
        // fixed unknown-address text; failures and an absent Geocoder give a descriptive text
        // instead of throwing, and that text is shown as the city.
        val cityName = with(locationUtils) {
            if (Geocoder.isPresent()) {
                try {
                    val geocoder = Geocoder(this, Locale.getDefault())
                    val addresses: List<Address>? = geocoder.getFromLocation(lat, lng, 1)
                    addresses?.firstOrNull()?.let { address ->
                        address.locality?.takeIf { it.isNotEmpty() } ?: address.getAddressLine(0)
                    } ?: "未知地址"
                } catch (e: IOException) {
                    "网络错误: ${e.message}"
                } catch (e: IllegalArgumentException) {
                    "非法坐标: ${e.message}"
                } catch (e: Exception) {
                    "获取地址失败: ${e.message}"
                }
            } else {
                "Geocoder服务不可用"
            }
        }

        // Every 市 character is removed, so 北京市 shows as 北京, and the label is set to located
        // whatever text the lookup returned.
        val resultCity = cityName.toString().replace("市", "")
        AppDownloadUtils.logError("updateLocationUI: $resultCity")
        binding.tvTitle.text = resultCity
        binding.tvYes.text = "已定位"
    }

    private fun loadCityData(): CityData {
        val json = try {
            // A missing or unreadable asset is rethrown as a RuntimeException, so the screen
            // cannot open without cities.json.
            assets.open("cities.json").bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            throw RuntimeException("Failed to load cities.json")
        }
        // Malformed JSON, or a missing hot or cities key, throws a JSONException from the parsing
        // below.
        val jsonObject = JSONObject(json)

        val hot = jsonObject.getJSONArray("hot").let { array ->
            List(array.length()) { array.getString(it) }
        }

        // associateWith keeps keys in the order JSONObject.keys() yields them; CityAdapter sorts
        // them itself.
        val cities = jsonObject.getJSONObject("cities").let { citiesObj ->
            citiesObj.keys().asSequence().associateWith { key ->
                citiesObj.getJSONArray(key).let { array ->
                    List(array.length()) { array.getString(it) }
                }
            }
        }

        // current_city and history take whatever the fields hold at call time; initListeners calls
        // this before it reads stored history, so history here is still the initial empty list.
        return CityData(current_city = selectedCity, history = historyCities, hot = hot, cities = cities)
    }

    override fun onBackPressed() {
        // The selection is saved and the result set before the default back handling runs.
        finishWithSelection()
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Updates are removed only if startLocating created a listener.
        locationListener?.let { locationManager.removeUpdates(it) }
    }
}
