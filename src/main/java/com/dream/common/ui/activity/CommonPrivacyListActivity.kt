/*
 * Shows the agreement list screen and wires its two rows to PrivacyManager's openers. If the
 * policy links are not loaded yet, it starts one fetch in lifecycleScope, which is cancelled along
 * with the activity.
 */
package com.dream.common.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.viewext.setOnSafeClickListener
import com.dream.common.R
import com.dream.common.api.NetDataManager
import com.dream.common.privacy.PrivacyManager
import kotlinx.coroutines.launch

/** 隐私及协议列表：用户协议、隐私政策，点击后在 WebActivity 中打开对应页面 */
class CommonPrivacyListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_privacy_list)
        title = getString(R.string.h4_privacy_list_title)
        // 链接还未加载时再向公共接口请求一次（失败时使用缓存）
        if (PrivacyManager.policyLinks == null) {
            // The fetch is not awaited, so a tap before it completes reaches PrivacyManager with
            // whatever links it holds at that moment.
            lifecycleScope.launch { NetDataManager.getPolicyLinks() }
        }
        findViewById<TextView>(R.id.tv_user_agreement).setOnSafeClickListener {
            PrivacyManager.openUserAgreement(this)
        }
        findViewById<TextView>(R.id.tv_privacy_policy).setOnSafeClickListener {
            PrivacyManager.openPrivacyPolicy(this)
        }
    }
}
