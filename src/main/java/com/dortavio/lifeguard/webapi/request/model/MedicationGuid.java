/*
 * Request body pairing a patient id with a medication identifier, which Jackson sends under the
 * key medicationInternalId.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class MedicationGuid {
  @JsonProperty("medicationInternalId")
  private String guid;
  @JsonProperty("patientId")
  private long patientId;

  public MedicationGuid(String guid, long patientId) {
    this.guid = guid;
    this.patientId = patientId;
  }

}
