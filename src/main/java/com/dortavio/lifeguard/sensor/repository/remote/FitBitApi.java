/*
 * Declares Retrofit calls that fetch one day of heart-rate, activity, sleep and weight data from
 * the Fitbit Web API, plus constants for its OAuth authorization flow. Each method only builds a
 * Call, and the Retrofit instance that creates it supplies the base URL.
 */
package com.dortavio.lifeguard.sensor.repository.remote;

import com.dortavio.lifeguard.sensor.repository.remote.model.fitbit.FitBitActivities;
import com.dortavio.lifeguard.sensor.repository.remote.model.fitbit.FitBitHRActivities;
import com.dortavio.lifeguard.sensor.repository.remote.model.fitbit.FitBitSleepLog;
import com.dortavio.lifeguard.sensor.repository.remote.model.fitbit.FitBitWeightLog;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface FitBitApi {
  String clientID = "YOUR_FITBIT_CLIENT_ID";
  String authorizationURL = "https://www.fitbit.com/oauth2/authorize";
  String authorizationRedirectUri = "/fitbit/callback";
  /**
   * Holds only a header name, and none of the methods here set it.
   */
  String AUTH_HEADER = "Authorization";
  /**
   * Each header string is a complete Retrofit "Name:value" pair, and every call below sends both,
   * pinning locale and language to the same value.
   */
  String LANGUAGE_HEADER = "Accept-Language:en_001";
  String LOCALE_HEADER = "Accept-Locale:en_001";

  /**
   * The "-" segment means the user whose token authorizes the call. This request asks for one day
   * at one-minute detail.
   */
  @GET("/1/user/-/activities/heart/date/{date}/1d/1min.json")
  @Headers({LOCALE_HEADER, LANGUAGE_HEADER})
  Call<FitBitHRActivities> getHeartRate(@Path("date") String date);

  @GET("/1/user/-/activities/date/{date}.json")
  @Headers({LOCALE_HEADER, LANGUAGE_HEADER})
  Call<FitBitActivities> getActivities(@Path("date") String date);

  /**
   * Sleep is read from API version 1.2, unlike the other three calls.
   */
  @GET("/1.2/user/-/sleep/date/{date}.json")
  @Headers({LOCALE_HEADER, LANGUAGE_HEADER})
  Call<FitBitSleepLog> getSleep(@Path("date") String date);

  @GET("/1/user/-/body/log/weight/date/{date}.json")
  @Headers({LOCALE_HEADER, LANGUAGE_HEADER})
  Call<FitBitWeightLog> getWeight(@Path("date") String dateString);
}
