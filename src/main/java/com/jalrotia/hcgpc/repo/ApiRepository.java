/*
 * Holds two TrainApi clients built through the shared NetworkClient singleton: one from its
 * default Retrofit instance, one obtained under the "train" key.
 */
package com.jalrotia.hcgpc.repo;

import com.dream.baselib.network.NetworkClient;
import com.jalrotia.hcgpc.TrainApi;

public final class ApiRepository {

    public final TrainApi apiService;

    public final TrainApi trainApiService;

    public ApiRepository() {
        apiService = NetworkClient.INSTANCE.getRetrofit().create(TrainApi.class);
        trainApiService = NetworkClient.INSTANCE.getApiService("train", TrainApi.class);
    }

}
