package com.dortavio.lifeguard.webapi.response.reset;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The payload of HcpReportsResetResponse. The app reads no field of it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HcpReportsResetResponseModel {
}
