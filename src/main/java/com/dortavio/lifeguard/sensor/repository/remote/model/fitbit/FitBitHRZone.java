/*
 * Jackson model for one Fitbit heart-rate zone that exposes only its min and max bounds.
 */
package com.dortavio.lifeguard.sensor.repository.remote.model.fitbit;

import com.fasterxml.jackson.annotation.JsonProperty;

public class FitBitHRZone {
  @JsonProperty("name")
  private String name;
  @JsonProperty("min")
  private int min;
  @JsonProperty("max")
  private int max;

  public int getMax() {
    return max;
  }

  public int getMin() {
    return min;
  }
}
