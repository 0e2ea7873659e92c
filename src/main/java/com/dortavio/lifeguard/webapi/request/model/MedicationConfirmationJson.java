/*
 * Request body confirming a medication regimen for a patient, fixed at construction since there
 * are no setters; Jackson writes the private fields through their annotations, sending guid under
 * the key regimenInternalId.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class MedicationConfirmationJson {
  @JsonProperty("regimenInternalId")
  private String guid;
  @JsonProperty("isPrescriptionFilled")
  private boolean prescriptionFilled;
  @JsonProperty("offset")
  private int offset;
  @JsonProperty("patientId")
  private long patientId;

  public MedicationConfirmationJson(String guid, boolean prescriptionFilled, int offset, long patientId) {
    this.guid = guid;
    this.prescriptionFilled = prescriptionFilled;
    this.offset = offset;
    this.patientId = patientId;
  }

}
