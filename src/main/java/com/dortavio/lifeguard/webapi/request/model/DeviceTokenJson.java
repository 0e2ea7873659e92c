/*
 * Jackson writes each private field under its @JsonProperty key, so renaming a field in Java
 * leaves the wire name unchanged. There are no getters or setters, so the constructor sets every
 * value once.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of setDeviceToken: the device's push token and what the server needs to address it.
 */
public class DeviceTokenJson {
    @JsonProperty("token")
    private String token;

    @JsonProperty("deviceModel")
    private String deviceModel;

    @JsonProperty("pushAppId")
    private String pushAppId;

    @JsonProperty("appSdkVersion")
    private String appSdkVersion;

    @JsonProperty("appUUID")
    private String appUUID;

    /**
     * The five strings share one type, so swapping two arguments still compiles but sends each
     * value under the wrong key.
     */
    public DeviceTokenJson(String token, String deviceModel, String pushAppId, String appSdkVersion, String appUUID) {
        this.token = token;
        this.deviceModel = deviceModel;
        this.pushAppId = pushAppId;
        this.appSdkVersion = appSdkVersion;
        this.appUUID = appUUID;
    }
}
