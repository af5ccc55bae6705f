/*
 * A JUnit rule that runs a TrainServer for one test class. before starts it on port 0, which picks
 * a free port, and stores its base URL in NetworkClient.baseUrlOverride; after stops it.
 * pointAppAt rebuilds the network clients from the override, because clients built once per
 * process may point elsewhere.
 */
package com.jalrotia.hcgpc

import com.dream.baselib.network.NetworkClient
import com.dream.common.api.ApiService
import com.dream.common.manager.ApiManager
import org.junit.rules.ExternalResource
import trainserver.TrainServer

/**
 * The train and common API's stand-in (stubs/trainserver) for one test class, started before the app
 * so that App's start already uses it through the setting (NetworkClient.baseUrlOverride).
 */
class LocalApi : ExternalResource() {
    /**
     * Set in before; reading it earlier throws.
     */
    lateinit var server: TrainServer

    override fun before() {
        server = TrainServer.start(0)
        NetworkClient.baseUrlOverride = server.baseUrl()
    }

    override fun after() = server.stop()

    /** The app builds its clients once per process (App.onCreate); an earlier test class may have built them elsewhere. */
    fun pointAppAt(url: String = server.baseUrl()) {
        NetworkClient.baseUrlOverride = url
        // Rebuilds the client with the current override; apiService must be recreated from it on
        // the next line, or it keeps its old base URL.
        NetworkClient.init(false) { emptyMap() }
        ApiManager.apiService = NetworkClient.getRetrofit().create(ApiService::class.java)
        NetworkClient.register(false, "train", "https://apis.juhe.cn/")
    }
}
