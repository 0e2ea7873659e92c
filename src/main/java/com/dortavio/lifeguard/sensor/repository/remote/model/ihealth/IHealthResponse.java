/*
 * Jackson envelope for an iHealth API reply that carries the error status and paging fields, which
 * callers read directly.
 */
package com.dortavio.lifeguard.sensor.repository.remote.model.ihealth;

import com.fasterxml.jackson.annotation.JsonProperty;

public class IHealthResponse {
  @JsonProperty("Client_Para")
  public String clientPara;
  @JsonProperty("Error")
  public String error;
  @JsonProperty("BackValue")
  public String backValue;
  @JsonProperty("ErrorCode")
  public int errorCode;
  @JsonProperty("ErrorDescription")
  public String errorDescription;
  @JsonProperty("DistanceUnit")
  public int distanceUnit;
  @JsonProperty("PageNumber")
  public int pageNumber;
  @JsonProperty("PageLength")
  public int pageLength;
  @JsonProperty("RecordCount")
  public int recordCount;
  @JsonProperty("CurrentRecordCount")
  public int currentRecordCount;
  @JsonProperty("NextPageUrl")
  public String nextPageUrl;
  @JsonProperty("PrevPageUrl")
  public String prevPageUrl;

  /**
   * errorCode is a primitive that defaults to 0, so a reply without an ErrorCode field also counts
   * as OK.
   */
  public boolean isResponseOK() {
    return errorCode == 0;
  }

  /**
   * Checks for one specific nonzero code, so callers can tell it apart from the other failures
   * that isResponseOK reports.
   */
  public boolean expiredToken() {
    return errorCode == 4001;
  }
}
