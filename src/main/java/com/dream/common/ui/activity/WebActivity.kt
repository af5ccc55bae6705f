/*
 * Displays the page named by the "url" extra in a WebView that fills the activity, titled from the
 * "title" extra. A missing url loads an empty string.
 */
package com.dream.common.ui.activity

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/** Shows a web page: extras "url" and "title". */
class WebActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        val webView = WebView(this)
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
