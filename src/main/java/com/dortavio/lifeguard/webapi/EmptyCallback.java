/*
 * Retrofit callback for BaseResponseJson calls that discards both outcomes.
 */
package com.dortavio.lifeguard.webapi;

import com.dortavio.lifeguard.webapi.response.BaseResponseJson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmptyCallback implements Callback<BaseResponseJson> {
    /**
     * Runs even for HTTP error statuses, which are ignored too.
     */
    @Override
    public void onResponse(final Call<BaseResponseJson> call, final Response<BaseResponseJson> response) {

    }

    /**
     * Drops the throwable without logging it.
     */
    @Override
    public void onFailure(final Call<BaseResponseJson> call, final Throwable throwable) {

    }
}
