package com.jalrotia.hcgpc.repo;

import com.dream.baselib.network.NetworkClient;
import com.jalrotia.hcgpc.ApiService;

public final class ApiRepository {

    public final ApiService apiService;

    public final ApiService trainApiService;

    public ApiRepository() {
        // Each repository instance creates both services once.
        apiService = NetworkClient.INSTANCE.getRetrofit().create(ApiService.class);
        // This service comes from the client's entry registered under "train".
        trainApiService = NetworkClient.INSTANCE.getApiService("train", ApiService.class);
    }

}
